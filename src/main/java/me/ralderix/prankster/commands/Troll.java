package me.ralderix.prankster.commands;

import java.util.Map;

import me.ralderix.prankster.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

/**
 * Tells the sender which pranks the plugin has; it fakes nothing itself.
 */
public class Troll implements CommandExecutor {
	Main plugin;

	public Troll(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("troll")
				&& (sender.hasPermission("prankster.troll") || (sender instanceof ConsoleCommandSender))) {
			// Read from plugin.yml, so a command added there is listed too.
			for (Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet()) {
				// Skips /troll itself, so every other declared command gets one line.
				if (!command.getKey().equalsIgnoreCase(cmd.getName())) {
					sender.sendMessage(plugin.pre + command.getValue().get("usage") + " - "
							+ command.getValue().get("description"));
				}
			}
		}
		// Also true for a refused sender, who gets no reply.
		return true;
	}
}
