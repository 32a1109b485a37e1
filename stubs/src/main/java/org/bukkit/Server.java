// Stand-in for the Bukkit server: loads plug-ins, keeps the players online and runs a console.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; here it is a class that is created directly.
 */
public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	public final CommandSender console = new CommandSender("CONSOLE") {
		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Server() {
		Bukkit.server = this;
	}

	public Logger getLogger() {
		return Logger.getLogger("Server");
	}

	public void loadPlugin(File file) throws Exception {
		JavaPlugin plugin = JavaPlugin.create(file);
		// Only command names are registered; Bukkit also registers the aliases listed in
		// plugin.yml.
		for (String name : plugin.getDescription().getCommands().keySet())
			commands.put(name.toLowerCase(), plugin.getCommand(name));
		// Bukkit calls onLoad before onEnable; this stub has no onLoad step.
		plugin.onEnable();
		plugins.add(plugin);
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		players.put(name, player);
		return player;
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null)
			sender.sendMessage("Unknown command.");
		else
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar")))
			server.loadPlugin(jar);
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
			String[] words = line.split("\\s+", 2);
			try {
				if (words[0].equals("join")) {
					String[] names = words[1].split("\\s+");
					server.join(names[0], Arrays.copyOfRange(names, 1, names.length));
				} else
					server.dispatchCommand(words[0].equals("console") ? server.console : server.players.get(words[0]), words[1]);
			} catch (Exception e) {
				server.getLogger().warning(line + ": " + e);
			}
		}
		for (JavaPlugin plugin : server.plugins)
			plugin.onDisable();
	}
}
