/*
 * Handles a command by which a player reports another online player. It checks the sender's
 * permission and that exactly one name was given, then searches the online players for that name,
 * ignoring case. On a match it messages every online player holding the notify permission, then
 * the sender. Each reply text is read from the plugin config at the path given to the constructor,
 * preceded by the configured prefix, and has its & color codes translated before callers fill in
 * placeholders.
 */
package xyz.selnodor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Hacks implements CommandExecutor  {
	
	/* Variables. */
	private Handler plugin;
	@SuppressWarnings("unused")
	private String
	permissionToUseHacks,
	permissionToBeNotified,
	nameOfHacker,
	messageToStaff,
	messageToSelf,
	playerNotFound,
	invalidSyntax,
	noPermission,
	prefix;
	/**
	 * Reset at the start of each one-argument call; with nameOfHacker it carries the search result
	 * from the lookup loop to the messaging step.
	 */
	private boolean foundHacker;
	
	/* Constructor. */
	public Hacks(Handler plugin, String permissionToUseHacks, String permissionToBeNotified, String messageToStaff, String messageToSelf, String playerNotFound, String invalidSyntax, String noPermission, String prefix) {
		this.plugin = plugin;
		this.permissionToUseHacks = permissionToUseHacks;
		this.permissionToBeNotified = permissionToBeNotified;
		this.messageToStaff = messageToStaff;
		this.messageToSelf = messageToSelf;
		this.playerNotFound = playerNotFound;
		this.invalidSyntax = invalidSyntax;
		this.noPermission = noPermission;
		this.prefix = prefix;
	}
	
	/*
	 * On command, does an action.
	 * (non-Javadoc)
	 * @see org.bukkit.command.CommandExecutor#onCommand(org.bukkit.command.CommandSender, org.bukkit.command.Command, java.lang.String, java.lang.String[])
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender.hasPermission(permissionToUseHacks)) {
			
			if(args.length == 1) {
				
				// Find the hacker.
				foundHacker = false;
				nameOfHacker = "";
				for(Player players : Bukkit.getOnlinePlayers()) {
					// The loop does not stop on a match, so a later match would overwrite an
					// earlier one; the stored name takes the player's own capitalization, e.g.
					// typing steve yields Steve.
					if(args[0].equalsIgnoreCase(players.getName())) {
						foundHacker = true;
						nameOfHacker = players.getName(); // Gets the formatted name for the hacker.
					}
				}
				
				if(foundHacker) {
					
					for(Player staff : Bukkit.getOnlinePlayers()) {
						if(staff.hasPermission(permissionToBeNotified)) {
							staff.sendMessage(getMessage(messageToStaff).replace("%reporter%", sender.getName()).replace("%player%", nameOfHacker));
						}
					}
					
					sender.sendMessage(getMessage(messageToSelf).replace("%player%", nameOfHacker));
					
					return true;
					
				} else {
					sender.sendMessage(getMessage(playerNotFound).replace("%player%", args[0]));
					// Returning false makes Bukkit also show the command's usage text after this
					// message.
					return false;
				}
				
			} else {
				sender.sendMessage(getMessage(invalidSyntax));
				return false;
			}
			
		} else {
			sender.sendMessage(getMessage(noPermission));
			return false;
		}
		
	}
	
	
	
	/*
	 * Methods for easy formatting of strings.
	 */
	
	
	// Formats message.
	private String getMessage(String message) {
		// Codes are translated on the joined prefix and message, so &-codes in either take effect.
		return ChatColor.translateAlternateColorCodes('&', getPrefix() + getString(message));
	}
	
	// Reads a string from the config.
	private String getString(String stringToPath) {
		return plugin.getConfig().getString(stringToPath);
	}
	
	// Formats prefix.
	private String getPrefix() {
		// The &r reset keeps the prefix's colors from running into the message, and the space
		// separates them, e.g. &8[Tag] becomes &8[Tag]&r followed by a space.
		return getString(prefix) + "&r ";
	}
	

}
