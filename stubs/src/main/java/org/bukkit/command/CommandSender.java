// Stand-in for the Bukkit API: who sends a command; it keeps and prints every message it gets.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	private final String name;
	private final Set<String> permissions;
	public final List<String> messages = new ArrayList<>();

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
