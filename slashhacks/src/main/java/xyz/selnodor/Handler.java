package xyz.selnodor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class. It writes the default messages, then registers the /hacks executor.
 */
public class Handler extends JavaPlugin {
	
	/* Variables. */
	private PluginDescriptionFile info = getDescription();
	/**
	 * The defaults below are added to this object, and saveConfig writes it because getConfig
	 * returned the same one. Calling reloadConfig would replace it and leave this field stale.
	 */
	private FileConfiguration config = getConfig();
	private String // Paths.
	prefix = "Settings.Prefix",
	invalidSyntax = "Settings.Messages.Invalid-Syntax",
	playerReportedSelf = "Settings.Messages.Player-Reported.Self",
	playerReportedOnlineStaff = "Settings.Messages.Player-Reported.OnlineStaff",
	playerNotFound = "Settings.Messages.Player-Not-Found",
	noPermission = "Settings.Messages.No-Permission";
	
	/*
	 * Lets the world know the plugin is awake. :)
	 * (non-Javadoc)
	 * @see org.bukkit.plugin.java.JavaPlugin#onEnable()
	 */
	public void onEnable() {
		// The config is set up before the command is registered, so the first /hacks finds every
		// message.
		setupConfig();
		setupCommands();
		logInfo("Successfully enabled v%v", info.getVersion());
	}
	
	/*
	 * Lets the world know the plugin is about to be put back into its case.
	 */
	public void onDisable() {
		logInfo("Successfully disabled v%v", info.getVersion());
	}
	
	/*
	 * Section used to setup the config.
	 */
	private void setupConfig() {
		config.addDefault(prefix, "&8[&4SlashHacks&8]");
		config.addDefault(invalidSyntax, "&4Error: &cInvalid syntax. &4Usage: &c/hacks <player_name>");
		config.addDefault(playerReportedSelf, "&aSuccessfully reported %player% for hacking! Online staff members have been notified.");
		config.addDefault(playerReportedOnlineStaff, "&a%reporter% has reported %player% for hacking!");
		config.addDefault(playerNotFound, "&4Error: &c%player% was not found online.");
		config.addDefault(noPermission, "&4Error: &cYou do not have permission to use this command.");
		// With copyDefaults, saveConfig writes only the missing keys and keeps any values already
		// set.
		config.options().copyDefaults(true);
		saveConfig();
	}
	
	/*
	 * Section used to setup commands.
	 */
	private void setupCommands() {
		// "hacks" must be declared in plugin.yml, or getCommand returns null and this throws.
		this.getCommand("hacks").setExecutor(new Hacks(this,
				"slashhacks.use", // Permission to use the command.
				"slashhacks.notify", // Permission to be notified of hackers that get reported by players.
				playerReportedOnlineStaff, // Message to send to online staff when a player is reported for hacking.
				playerReportedSelf, // Message to send to the player when he reports a hacker.
				playerNotFound, // Message to send to player if the player typed in the hacker's name wrong.
				invalidSyntax, // Message to send to player if used the command incorrectly.
				noPermission, // Message to send to player if missing the necessary permission to use the command.
				prefix)); // Prefix/color code/scheme used for messages.
	}
	
	/*
	 * Logs an info message with %v replaced by the given value.
	 */
	private void logInfo(String message, String replaceV) {
		// For example, "Successfully enabled v%v" with "x" gives "Successfully enabled vx".
		getLogger().info(message.replace("%v", replaceV));
	}

}
