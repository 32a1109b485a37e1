/*
 * Tests the hacks command on a fresh server for each test: a report notifies holders of the notify
 * permission and confirms to the reporter, every error is followed by the usage line, and a config
 * holding only an edited prefix keeps it while the missing messages are written back.
 */
package xyz.selnodor;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class HacksTest {
	private static final String PREFIX = "§8[§4SlashHacks§8]§r ", USAGE = "/hacks <player_name>";
	private final File config = new File("target/SlashHacks/config.yml");
	private final Server server = new Server();
	/**
	 * Field initializers run in order, so the server exists before these players join; JUnit
	 * builds a new instance for each test, so each test gets its own server and empty message
	 * lists.
	 */
	private final Player reporter = server.join("Reporter", "slashhacks.use"), staff = server.join("Staff", "slashhacks.notify"), other = server.join("Other");

	@Before
	public void removeTheSavedConfig() {
		config.delete();
	}

	@Test
	public void hacksReportsToStaff() throws Exception {
		server.loadPlugin(new File("target/classes"));
		// The target name is matched ignoring case, so oTHER reports Other.
		server.dispatchCommand(reporter, "hacks oTHER");
		assertEquals(asList(PREFIX + "§aReporter has reported Other for hacking!"), staff.messages);
		assertEquals(asList(PREFIX + "§aSuccessfully reported Other for hacking! Online staff members have been notified."), reporter.messages);
		assertTrue(other.messages.isEmpty());
	}

	@Test
	public void errorsAreFollowedByTheUsage() throws Exception {
		server.loadPlugin(new File("target/classes"));
		server.dispatchCommand(reporter, "hacks nobody");
		server.dispatchCommand(reporter, "hacks");
		server.dispatchCommand(other, "hacks Staff");
		String syntax = PREFIX + "§4Error: §cInvalid syntax. §4Usage: §c/hacks <player_name>";
		// Each of the reporter's two failed commands gives two messages: the error, then the bare
		// usage line.
		assertEquals(asList(PREFIX + "§4Error: §cnobody was not found online.", USAGE, syntax, USAGE), reporter.messages);
		assertEquals(asList(PREFIX + "§4Error: §cYou do not have permission to use this command.", USAGE), other.messages);
	}

	@Test
	public void anEditedPrefixIsKeptAndTheMissingMessagesAreAdded() throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "Settings:\n  Prefix: '&9[Edited]'\n".getBytes());
		server.loadPlugin(new File("target/classes"));
		server.dispatchCommand(reporter, "hacks staff");
		// The plugin appends the reset code and a space to the configured prefix, just as it does
		// with the default prefix.
		assertEquals("§9[Edited]§r §aReporter has reported Staff for hacking!", staff.messages.get(0));
		String saved = new String(Files.readAllBytes(config.toPath()));
		for (String key : "Prefix: '&9[Edited]'|Syntax:|Self:|OnlineStaff:|Found:|Permission:".split("\\|"))
			assertTrue(key, saved.contains(key));
	}
}
