/*
 * Handles the fake op command by sending one online target a "now op" notice and confirming to the
 * sender, without granting operator status. It needs the fakeop permission or a console sender;
 * zero arguments send the usage line, and two or more do nothing.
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

public class Fakeop implements CommandExecutor {
	Main plugin;

	public Fakeop(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fakeop")
				&& (sender.hasPermission("prankster.fakeop") || (sender instanceof ConsoleCommandSender))) {
			if (args.length == 0)
				sender.sendMessage(plugin.pre + ChatColor.RED
						+ "/fakeop <player>");
			if (args.length == 1) {
				Player user = Bukkit.getServer().getPlayer(args[0]);
				// An unknown name is reported only to the sender, and no target receives anything.
				if (user == null) {
					sender.sendMessage(plugin.pre + ChatColor.YELLOW
							+ " Could not find player.");
					return true;
				} else {
					user.sendMessage(ChatColor.YELLOW + "You are now op!");
					sender.sendMessage(plugin.pre + " Fake Opped "
							+ user.getDisplayName() + ".");
					return true;
				}
			}
		}
		return true;
	}
}
