/*
 * Handles the fake de-op command by telling one online target they are no longer op and confirming
 * to the sender, without changing any operator status. It needs the fakedeop permission or a
 * console sender, and only a single argument sends anything to a target.
 */
package me.ralderix.prankster.commands;

import me.ralderix.prankster.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Fakedeop implements CommandExecutor {
	Main plugin;

	public Fakedeop(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fakedeop")
				&& (sender.hasPermission("prankster.fakedeop") || (sender instanceof ConsoleCommandSender))) {
			if (args.length == 0)
				sender.sendMessage(plugin.pre + ChatColor.RED
						+ "/fakedeop <player>");
			if (args.length == 1) {
				Player user = Bukkit.getServer().getPlayer(args[0]);
				if (user == null) {
					sender.sendMessage(plugin.pre + ChatColor.RED
							+ " Could not find player.");
					return true;
				} else {
					// Only a chat line goes to the target, nothing is broadcast, and the sender's
					// reply uses the target's display name.
					user.sendMessage(ChatColor.YELLOW + "You are no longer op!");
					sender.sendMessage(plugin.pre + " Fake De-Opped "
							+ user.getDisplayName() + ".");
					return true;
				}
			}
		}
		return true;
	}
}
