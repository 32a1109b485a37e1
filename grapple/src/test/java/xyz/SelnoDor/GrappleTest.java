/*
 * Tests that the grapple command, matched in any case, puts a fishing rod in the first slot of a
 * permitted player and greets them, while a player without the permission gets only a refusal.
 */
package xyz.SelnoDor;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class GrappleTest {

    @Test
    public void grappleGivesARodOnlyWithThePermission() throws Exception {
        Server server = new Server();
        server.loadPlugin(new File("target/classes"));
        Player steve = server.join("Steve", "Grapple.Grapple");
        Player alex = server.join("Alex");
        server.dispatchCommand(steve, "GRAPPLE");
        server.dispatchCommand(alex, "grapple");
        // The console's reply is not checked; the command only has to run without throwing.
        server.dispatchCommand(server.console, "grapple");
        assertEquals(Material.FISHING_ROD, steve.getInventory().getContents()[0].getType());
        assertEquals(Arrays.asList("§aYou got a Grapple!", "§9Have fun!"), steve.messages);
        assertEquals(Arrays.asList("§cNo Permission"), alex.messages);
        assertNull(alex.getInventory().getContents()[0]);
    }
}
