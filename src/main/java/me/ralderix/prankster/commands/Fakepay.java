/*
 * Handles the fake pay command: given a player name and an amount, it tells the online target they
 * received that amount from the sender and tells the sender the money was fake. No balance is
 * touched. It needs the fakepay permission or a console sender.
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

public class Fakepay implements CommandExecutor {
	Main plugin;

	public Fakepay(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fakepay")
				&& (sender.hasPermission("prankster.fakepay") || (sender instanceof ConsoleCommandSender))) {
			// Zero or one argument sends the usage line, and three or more send nothing, because
			// only the branch for exactly two arguments acts.
			if (args.length == 0 || args.length == 1)
				sender.sendMessage(plugin.pre + ChatColor.RED
						+ "/fakepay <player> <amount>");
			if (args.length == 2) {
				Player user = Bukkit.getServer().getPlayer(args[0]);
				// The amount is never parsed, so any text appears after the dollar sign; for
				// example, "5k" is shown as "$5k".
				String amount = args[1];
				if (user == null) {
					sender.sendMessage(plugin.pre + ChatColor.RED
							+ " Could not find player.");
					return true;
				} else {
					String sendername = null;
					// A player sender is shown by plain name, without the ban command's "Player "
					// prefix, and any other sender is shown as "Console".
					if (sender instanceof Player) {
						sendername = sender.getName();
					} else {
						sendername = "Console";
					}
					user.sendMessage(ChatColor.GREEN + "$" + amount
							+ " has been received from " + sendername);
					sender.sendMessage(plugin.pre + " Gave "
							+ user.getDisplayName() + " $" + amount
							+ " in fake money.");
				}
			}
		}
		return true;
	}
}
