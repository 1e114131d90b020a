/*
 * Each test feeds console lines to Server.run, captures everything printed to each player and to
 * the console, and compares it with the exact expected lines, so message text, spacing and order
 * are all pinned down. A line starting with @Name is sent by that player instead of the console.
 * The plugin's config.yml is deleted before each test, so the jar's defaults apply unless a test
 * writes its own file first. Steve is no operator, so every permission check fails for him.
 */
package me.ralderix.prankster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/** Runs the stand-in server, with Steve and the operator Alex online, as its main does. */
public class PranksterTest {
	/**
	 * Relative to the working directory, matching the data folder run gives the plugin: plugins
	 * plus the name from plugin.yml.
	 */
	private final File config = new File("plugins/Prankster/config.yml");

	@Before
	public void defaults() {
		// Without this, the file written by the kickonfakeban test would turn kicking on in later
		// tests.
		config.delete();
	}

	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The reader ends after the last line, so the loop stops and onDisable runs; autoflush
		// keeps every printed line in out.
		Server.run(new String[] { "Steve", "+Alex" },
				new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true));
		return out.toString();
	}

	private static String lines(String... lines) {
		// println ends each line with the platform separator, so the expected text must end with
		// one too.
		return String.join(System.lineSeparator(), lines) + System.lineSeparator();
	}

	@Test
	public void enablingWritesTheDefaultConfigAndRegistersEveryCommand() throws Exception {
		// The file was deleted just before, so its content can only come from enabling the plugin.
		assertEquals(lines("[Console] Unknown command."), run("nosuchcommand"));
		assertEquals("kickonfakeban: false", new String(Files.readAllBytes(config.toPath())).trim());
	}

	@Test
	public void fakeban() throws Exception {
		// The broadcast reaches the players in list order and then the console; the sender's
		// confirmation comes last.
		assertEquals(lines("[Steve] Console banned Steve for Banned: grief at spawn",
				"[Alex] Console banned Steve for Banned: grief at spawn",
				"[Console] Console banned Steve for Banned: grief at spawn",
				"[Console] [Prankster]  Fake Banned Steve for grief at spawn"), run("fakeban Steve grief at spawn"));
	}

	@Test
	public void fakechat() throws Exception {
		// Alex sends this one, so the confirmation goes to Alex, not the console.
		assertEquals(lines("[Steve] <Steve> hello all", "[Alex] <Steve> hello all", "[Console] <Steve> hello all",
				"[Alex] [Prankster]  Fake chatted as Steve."), run("@Alex fakechat Steve hello all"));
	}

	@Test
	public void fakedeop() throws Exception {
		assertEquals(lines("[Steve] You are no longer op!", "[Console] [Prankster]  Fake De-Opped Steve."),
				run("fakedeop Steve"));
	}

	@Test
	public void fakegroup() throws Exception {
		assertEquals(lines("[Steve] You were moved to the group admin.",
				"[Console] [Prankster]  Fake Ranked Steve to admin."), run("fakegroup Steve admin"));
	}

	@Test
	public void fakejoin() throws Exception {
		assertEquals(lines("[Steve] Steve joined the game.", "[Alex] Steve joined the game.",
				"[Console] Steve joined the game.", "[Console] [Prankster] Steve fake joined the game."),
				run("fakejoin Steve"));
	}

	@Test
	public void fakeleave() throws Exception {
		assertEquals(lines("[Steve] Steve left the game.", "[Alex] Steve left the game.",
				"[Console] Steve left the game.", "[Console] [Prankster] Steve fake left the game."),
				run("fakeleave Steve"));
	}

	@Test
	public void fakeop() throws Exception {
		assertEquals(lines("[Alex] You are now op!", "[Console] [Prankster]  Fake Opped Alex."), run("fakeop Alex"));
	}

	@Test
	public void fakepay() throws Exception {
		assertEquals(lines("[Steve] $100 has been received from Alex",
				"[Alex] [Prankster]  Gave Steve $100 in fake money."), run("@Alex fakepay Steve 100"));
	}

	@Test
	public void trollListsEveryFakeCommand() throws Exception {
		String out = run("troll");
		for (String usage : new String[] { "fakeban <player> <reason>", "fakechat <player> <message>",
				"fakedeop <player>", "fakegroup <player> <group>", "fakejoin <player>", "fakeleave <player>",
				"fakeop <player>", "fakepay <player> <amount>" }) {
			assertTrue(usage, out.contains("[Console] [Prankster] /" + usage + " - "));
		}
		// Troll skips its own entry, so eight lines means plugin.yml has no command besides troll
		// and these eight.
		assertEquals(8, out.split(System.lineSeparator()).length);
	}

	@Test
	public void unknownPlayer() throws Exception {
		String notFound = "[Console] [Prankster]  Could not find player.";
		// One argument already gets fakeban past its usage check, so the missing player is what
		// gets reported.
		assertEquals(lines(notFound, notFound, notFound, notFound, notFound), run("fakeban Zed",
				"fakeban Zed grief", "fakedeop Zed", "fakegroup Zed admin", "fakepay Zed 5"));
		// Join and chat accept any name, even one nobody online has.
		assertEquals(lines("[Steve] Zed joined the game.", "[Alex] Zed joined the game.",
				"[Console] Zed joined the game.", "[Console] [Prankster] Zed fake joined the game.",
				"[Steve] <Zed> hi", "[Alex] <Zed> hi", "[Console] <Zed> hi",
				"[Console] [Prankster]  Fake chatted as Zed."), run("fakejoin Zed", "fakechat Zed hi"));
	}

	@Test
	public void noArgumentsGiveTheUsage() throws Exception {
		assertEquals(lines("[Console] [Prankster] /fakeban <player> <reason>",
				"[Console] [Prankster] /fakechat <player> <message>", "[Console] [Prankster] /fakedeop <player>",
				"[Console] [Prankster] /fakegroup <player> <group>", "[Console] [Prankster] /fakejoin <player>",
				"[Console] [Prankster] /fakeleave <player>", "[Console] [Prankster] /fakeop <player>",
				"[Console] [Prankster] /fakepay <player> <amount>"),
				run("fakeban", "fakechat", "fakedeop", "fakegroup", "fakejoin", "fakeleave", "fakeop", "fakepay"));
	}

	@Test
	public void kickonfakebanKicksWithTheTypedReason() throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "kickonfakeban: true\n".getBytes());
		String out = run("fakeban Steve grief at spawn", "fakeop Steve");
		// Kicking removes Steve from the online list, so the fakeop that follows cannot find him;
		// endsWith skips the ban broadcast before it.
		assertTrue(out.endsWith(lines("[Steve] Kicked: grief at spawn",
				"[Console] [Prankster]  Could not find player.")));
	}

	@Test
	public void onlyTheConsoleAndPermittedPlayersMayPrank() throws Exception {
		// Steve fails the permission check, and the command then prints nothing at all, not even
		// its usage.
		assertEquals("", run("@Steve fakeop Alex"));
		// Without a typed reason, the default one is used, and a player sender is named as Player
		// Alex.
		assertTrue(run("@Alex fakeban Steve").contains("[Console] Player Alex banned Steve for Banned: "
				+ "The Ban Hammer has spoken!"));
	}

	@Test
	public void aPrefixGivesTheFullName() throws Exception {
		// getPlayer falls back to a case-insensitive prefix match, so ste resolves to Steve and
		// his full name is shown.
		assertTrue(run("fakejoin ste").endsWith(lines("[Console] [Prankster] Steve fake joined the game.")));
	}
}
