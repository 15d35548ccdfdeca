package me.dark.spleef;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.StandInServer;
import org.junit.Test;

//Playing The Jobs On The Stand-In Server
public class DarkSpleefTest{
	
	static final File FOLDER = new File("plugins/DarkSpleef"), CONFIG = new File(FOLDER, "config.yml");
	
	/**
	 * A short round: 12 seconds in the lobby, two players needed, spawn at 1,2,3 and lobby at
	 * 7,8,9, which teleports print as 1.0,2.0,3.0 and 7.0,8.0,9.0.
	 */
	static final String ROUND = "time-in-lobby: 12\nmin-players: 2\nworld-name: world\nspawn-location: {x: 1, y: 2, z: 3}\nlobby-location: {x: 7, y: 8, z: 9}";
	
	//Starting On A Config, Feeding Lines And Returning What Was Printed
	static String play(String config, String... lines) throws Exception{
		// Deleting first means a null config really starts with no file, so the plugin writes its
		// defaults.
		CONFIG.delete();
		FOLDER.mkdirs();
		if(config != null){
			Files.write(CONFIG.toPath(), config.getBytes());
		}
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// StandInServer.main reads these lines one at a time, and running out of input ends the
		// run with onDisable.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		StandInServer.main(null);
		System.setOut(console);
		return printed.toString("UTF-8");
	}
	
	@Test
	public void firstStartWritesDefaultsAndLaterStartsReadTheConfig() throws Exception{
		play(null);
		assertEquals("time-in-lobby: 0\nspawn-location: {x: 0, y: 0, z: 0}\nlobby-location: {x: 0, y: 0, z: 0}\nworld-name: world\nmin-players: 0\n", new String(Files.readAllBytes(CONFIG.toPath())));
		assertTrue(play(ROUND, "join Bob", "wait 1", "look Bob").contains("Bob level 11 "));
	}
	
	@Test
	public void placingKicksAndPvpTntAndSpawnsAreCancelled() throws Exception{
		String out = play(null, "join Alice", "join Bob", "hit Alice Bob", "hit mob Alice", "explode tnt", "explode creeper", "spawn", "place Bob");
		// Bob's kick line comes before "place cancelled" because kickPlayer prints from inside the
		// handler, while play prints the outcome only after call returns.
		assertTrue(out.endsWith("hit cancelled\nhit goes ahead\nexplode cancelled\nexplode goes ahead\nspawn cancelled\nBob kicked: §4Why Are You Place The Block!\nplace cancelled\n"));
	}
	
	@Test
	public void countdownShowsLevelsBroadcastsAndStartsTheGameOnce() throws Exception{
		String out = play(ROUND, "join Alice", "join Bob", "wait 2", "look Bob", "wait 13");
		assertTrue(out.contains("Only 10 Seconds Remaing Until The Game Starts!\nBob level 10"));
		// Seven parts means exactly six "Only" broadcasts over the whole countdown.
		assertEquals(7, out.split("Only ").length);
		assertTrue(out.endsWith("Only 1 Seconds Remaing Until The Game Starts!\n§6[DarkSpleef] §bTime Game Is About To Start!\nAlice teleported to world 1.0,2.0,3.0\nBob teleported to world 1.0,2.0,3.0\n"));
	}
	
	@Test
	public void tooFewPlayersAtZeroSendsNobodyToTheArena() throws Exception{
		assertTrue(play(ROUND, "join Alice", "wait 12").endsWith("Start!\n§6[DarkSpleef] §cThere Are Not Enough Players To Start The Game!\n"));
	}
	
	@Test
	public void joinMessagesAreTaggedGreenForOpsAndRedForOthers() throws Exception{
		// A third word on a join line makes that player an op.
		assertEquals("§6[DarkSpleef] §aAlice§6 Has Join The Server!\n§6[DarkSpleef] §cBob§6 Has Join The Server!\n", play(null, "join Alice op", "join Bob"));
	}
	
	@Test
	public void secondDeathOfThreeNamesTheOneLeftAndSendsEveryoneToTheLobby() throws Exception{
		String out = play(ROUND, "join Alice", "join Bob", "join Carol", "die Bob", "die Carol");
		assertTrue(out.contains("§c2§b Remaining!\n§6[DarkSpleef] §cBob§6 Has Died! drops [] xp 0\n§b-"));
		// Two parts means exactly one winner line, and four means three lobby teleports, one per
		// player, the winner included.
		assertEquals(2, out.split("Winner is: §aAlice").length);
		assertEquals(4, out.split("to world 7.0,8.0,9.0").length);
		// Kicking the already dead Bob between the deaths must not change the winner.
		assertTrue(play(ROUND, "join Alice", "join Bob", "join Carol", "die Bob", "place Bob", "die Carol").contains("Winner is: §aAlice"));
	}
	
	@Test
	public void dsTellsPlayersTheSecondsLeftUntilTheCountdownEnds() throws Exception{
		String out = play(ROUND, "join Bob", "cmd Bob ds", "cmd console ds", "wait 12", "cmd Bob ds");
		// Nothing appears between Bob's reply and the first countdown broadcast, so the console ds
		// gets no answer.
		assertTrue(out.contains("Server!\nto Bob: §aThere Area Currently §612§c Seconds Left Until The Game Starts!\n§aOnly"));
		assertTrue(out.endsWith("Game!\n"));
	}
}
