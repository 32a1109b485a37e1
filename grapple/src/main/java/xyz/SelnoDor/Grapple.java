/*
 * Registers a GrappleCMD as the grapple command's executor when enabled.
 */
package xyz.SelnoDor;

import org.bukkit.plugin.java.JavaPlugin;

public class Grapple extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("grapple").setExecutor(new GrappleCMD());
    }
}
