/*
 * Sends five text lines from the plugin config as red help messages, and onEnable first seeds that
 * config from the bundled default file.
 */
package xyz.selnodor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Help extends JavaPlugin {

    @Override
    public void onEnable() {
        // Keeps the default file's header comment when the configuration is written out.
        getConfig().options().copyHeader(true);
        // Copies the bundled config.yml to the data folder only when no file exists there, so
        // edited lines survive restarts.
        saveDefaultConfig();
        Bukkit.getServer().getLogger().info("Custom Help Loaded");
    }

    @Override
    public void onDisable() {
        Bukkit.getServer().getLogger().info("Custom Help Disabled");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console and other non-player senders get the lines for any command routed here, skipping
        // the name check below.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + getConfig().getString("line1"));
            sender.sendMessage(ChatColor.RED + getConfig().getString("line2"));
            sender.sendMessage(ChatColor.RED + getConfig().getString("line3"));
            sender.sendMessage(ChatColor.RED + getConfig().getString("line4"));
            sender.sendMessage(ChatColor.RED + getConfig().getString("line5"));
            return true;
        }

        // Players see the lines only for the command named Help, matched ignoring case.
        if (cmd.getName().equalsIgnoreCase("Help")) {
            sender.sendMessage(ChatColor.RED + getConfig().getString("line1"));
            sender.sendMessage(ChatColor.RED + getConfig().getString("line2"));
            sender.sendMessage(ChatColor.RED + getConfig().getString("line3"));
            sender.sendMessage(ChatColor.RED + getConfig().getString("line4"));
            sender.sendMessage(ChatColor.RED + getConfig().getString("line5"));
        }

        // Returning true in every case stops Bukkit from printing the command's usage text.
        return true;
    }
}
