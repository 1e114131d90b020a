/*
 * Handles the fake group command: given a player name and a group name, it tells the online target
 * they were moved to that group and echoes this to the sender, without changing any group. Zero or
 * one argument sends the usage line, and three or more send nothing.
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

public class Fakegroup implements CommandExecutor {
	Main plugin;

	public Fakegroup(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fakegroup")
				&& (sender.hasPermission("prankster.fakegroup") || (sender instanceof ConsoleCommandSender))) {
			if (args.length == 0)
				sender.sendMessage(plugin.pre + ChatColor.RED
						+ "/fakegroup <player> <group>");
			if (args.length == 1) {
				sender.sendMessage(plugin.pre + ChatColor.RED
						+ "/fakegroup <player> <group>");
			}
			if (args.length == 2) {
				Player user = Bukkit.getServer().getPlayer(args[0]);
				if (user == null) {
					sender.sendMessage(plugin.pre + ChatColor.RED
							+ " Could not find player.");
					return true;
				} else {
					// The group name is shown exactly as typed and is never checked, so any text
					// is accepted.
					user.sendMessage(ChatColor.YELLOW
							+ "You were moved to the group " + args[1] + ".");
					sender.sendMessage(plugin.pre + " Fake Ranked "
							+ user.getDisplayName() + " to " + args[1] + ".");
					return true;
				}
			}
		}
		return true;
	}
}
