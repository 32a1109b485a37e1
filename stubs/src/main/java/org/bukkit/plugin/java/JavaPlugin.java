// Stand-in for the Bukkit API: the base of a plug-in's main class, which the stand-in server creates.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements CommandExecutor {
	private static ClassLoader nextLoader;
	private static PluginDescriptionFile nextDescription;
	private static File nextDataFolder;
	private final ClassLoader loader = nextLoader;
	private final PluginDescriptionFile description = nextDescription;
	private final File dataFolder = nextDataFolder, configFile = new File(dataFolder, "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	{
		description.getCommands().forEach((name, entry) -> commands.put(name, new Command(name, (String) entry.get("usage"), this)));
	}

	public static JavaPlugin create(File file) throws Exception {
		nextLoader = new URLClassLoader(new URL[] {file.toURI().toURL()}, JavaPlugin.class.getClassLoader());
		nextDescription = new PluginDescriptionFile(nextLoader.getResourceAsStream("plugin.yml"));
		nextDataFolder = new File(file.getParentFile(), nextDescription.getName());
		return (JavaPlugin) nextLoader.loadClass(nextDescription.getMain()).getConstructor().newInstance();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	/**
	 * This is an exact key lookup; Bukkit's getCommand lowercases the name and also tries the form
	 * prefixed with the plugin name.
	 */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null)
			config = new FileConfiguration(configFile, loader.getResourceAsStream("config.yml"));
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		if (configFile.exists())
			return;
		dataFolder.mkdirs();
		// Without a bundled config.yml, this copy fails with a NullPointerException; Bukkit's
		// saveResource throws IllegalArgumentException instead.
		try (InputStream in = loader.getResourceAsStream("config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
