/*
 * Handles the fake leave command, which mirrors the join command but broadcasts a yellow "left the
 * game" line, and nobody is disconnected. It needs the fakeleave permission or a console sender,
 * and it acts only when given exactly one argument.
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

public class Fakeleave implements CommandExecutor {
	Main plugin;

	public Fakeleave(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fakeleave")
				&& (sender.hasPermission("prankster.fakeleave") || (sender instanceof ConsoleCommandSender))) {
			if (args.length == 0)
				sender.sendMessage(plugin.pre + ChatColor.RED
						+ "/fakeleave <player>");
			if (args.length == 1) {
				Player user = Bukkit.getServer().getPlayer(args[0]);
				// A name with no online match is still broadcast using the typed text, so offline
				// or invented names can appear to leave.
				if (user == null) {
					Bukkit.broadcastMessage(ChatColor.YELLOW + args[0] + " left the game.");
					sender.sendMessage(plugin.pre + args[0]
							+ " fake left the game.");
					return true;
				} else {
					// A matched player stays connected, and only the announcement uses their
					// server name.
					Bukkit.broadcastMessage(ChatColor.YELLOW + user.getName() + " left the game.");
					sender.sendMessage(plugin.pre + user.getName()
							+ " fake left the game.");
					return true;
				}
			}
		}
		return true;
	}
}
