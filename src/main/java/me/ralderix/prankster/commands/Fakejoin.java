/*
 * Handles the fake join command by broadcasting a yellow "joined the game" line for a name and
 * confirming to the sender. It needs the fakejoin permission or a console sender, and it acts only
 * when given exactly one argument.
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

public class Fakejoin implements CommandExecutor {
	Main plugin;

	public Fakejoin(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fakejoin")
				&& (sender.hasPermission("prankster.fakejoin") || (sender instanceof ConsoleCommandSender))) {
			if (args.length == 0)
				sender.sendMessage(plugin.pre + ChatColor.RED
						+ "/fakejoin <player>");
			if (args.length == 1) {
				Player user = Bukkit.getServer().getPlayer(args[0]);
				// Unlike the op, de-op and ban commands, a name with no online match is not an
				// error here: the typed text is broadcast as is, so offline or made-up names can
				// appear to join.
				if (user == null) {
					Bukkit.broadcastMessage(ChatColor.YELLOW + args[0] + " joined the game.");
					sender.sendMessage(plugin.pre + args[0]
							+ " fake joined the game.");
					return true;
				} else {
					// For a matched online player, the broadcast uses the name returned by the
					// lookup rather than the typed argument.
					Bukkit.broadcastMessage(ChatColor.YELLOW + user.getName() + " joined the game.");
					sender.sendMessage(plugin.pre + user.getName()
							+ " fake joined the game.");
					return true;
				}
			}
		}
		return true;
	}
}
