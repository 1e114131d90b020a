/*
 * Handles the fake ban command by broadcasting a ban announcement that names the sender and the
 * target, then confirming to the sender. When the kickonfakeban config flag is true, it also
 * really kicks the target with the ban text. The target must be an online player, and the reason
 * is either a fixed phrase or the remaining arguments joined by spaces.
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

public class Fakeban implements CommandExecutor {
	Main plugin;

	public Fakeban(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Label used in the broadcast: "Player " plus the sender's name for a player, and
		// "Console" for any other kind of sender.
		String sendername = null;
		if (cmd.getName().equalsIgnoreCase("fakeban")
				&& (sender.hasPermission("prankster.fakeban") || (sender instanceof ConsoleCommandSender))) {
			if (sender instanceof Player) {
				sendername = "Player " + sender.getName();
			} else {
				sendername = "Console";
			}
			// With no arguments only the usage line is sent, because neither later branch matches.
			if (args.length == 0)
				sender.sendMessage(plugin.pre + ChatColor.RED
						+ "/fakeban <player> <reason>");
			if (args.length == 1) {
				Player user = Bukkit.getServer().getPlayer(args[0]);
				if (user == null) {
					sender.sendMessage(plugin.pre + ChatColor.YELLOW
							+ " Could not find player.");
					return true;
				} else {
					Bukkit.broadcastMessage(ChatColor.RED + sendername
							+ ChatColor.WHITE + " banned " + user.getName()
							+ " for Banned: The Ban Hammer has spoken!");
					sender.sendMessage(plugin.pre + " Fake Banned "
							+ user.getDisplayName() + ".");
					if (plugin.getConfig().getBoolean("kickonfakeban")) {
						user.kickPlayer("The Ban Hammer has spoken!");
					}
					return true;
				}
			} else if (args.length >= 2) {
				Player user = Bukkit.getServer().getPlayer(args[0]);
				if (user == null) {
					sender.sendMessage(plugin.pre + ChatColor.YELLOW
							+ " Could not find player.");
					return true;
				}
				// Joins the reason words with single spaces. For example, the arguments {target,
				// griefing, again} give "griefing again", which is used in the broadcast, in the
				// reply and as the kick message.
				StringBuilder message = new StringBuilder(args[1]);
				for (int arg = 2; arg < args.length; arg++) {
					message.append(" ").append(args[arg]);
				}
				Bukkit.getServer().broadcastMessage(
						ChatColor.RED + sendername + ChatColor.WHITE
								+ " banned " + user.getName() + " for Banned: "
								+ message.toString());
				sender.sendMessage(plugin.pre + " Fake Banned "
						+ user.getDisplayName() + " for " + message.toString());
				if (plugin.getConfig().getBoolean("kickonfakeban")) {
					user.kickPlayer(message.toString());
				}
				return true;
			}
		}
		// Every path returns true, including a denied permission, so the server never prints its
		// own usage text for this command.
		return true;
	}
}
