// Stand-in for the Bukkit API: a command that a plug-in declared in its plugin.yml.
package org.bukkit.command;

public class Command {
	private final String name, usage;
	private CommandExecutor executor;

	public Command(String name, String usage, CommandExecutor executor) {
		this.name = name;
		this.usage = usage;
		this.executor = executor;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args) && usage != null)
			sender.sendMessage(usage.replace("<command>", label));
	}
}
