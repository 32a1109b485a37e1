/*
 * Tests that the help command writes its default config, sends each configured line in red to a
 * player and to the console, and shows an edited file once the plugin is loaded again.
 */
package xyz.selnodor;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class HelpTest {

    @Test
    public void helpSendsTheConfiguredLinesInRed() throws Exception {
        // The data folder is target plus the plugin's name, so this is where the config goes;
        // deleting it first forces a fresh default copy.
        File config = new File("target/CustomHelp/config.yml");
        config.delete();
        Server server = new Server();
        server.loadPlugin(new File("target/classes"));
        assertTrue(config.exists());
        Player steve = server.join("Steve");
        server.dispatchCommand(steve, "help");
        server.dispatchCommand(server.console, "help");
        List<String> lines = Arrays.asList("§cWelcome to the server!", "§cBe kind.", "§cNo griefing.", "§cNo hacking.", "§cHave fun!");
        assertEquals(lines, steve.messages);
        assertEquals(lines, server.console.messages);
        Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath())).replace("Have fun!", "Edited").getBytes());
        server.loadPlugin(new File("target/classes"));
        server.dispatchCommand(steve, "help");
        // Indexes 0 to 4 hold the first reply, so the edited last line lands at 9.
        assertEquals("§cEdited", steve.messages.get(9));
    }
}
