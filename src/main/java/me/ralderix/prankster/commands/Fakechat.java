package me.ralderix.prankster.commands;

import me.ralderix.prankster.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

/**
 * Broadcasts a chat line imitating the server's own, as if a player said it; nobody says anything.
 */
public class Fakechat implements CommandExecutor {
	/**
	 * The plugin that owns the prefix printed before each reply.
	 */
	Main plugin;

	public Fakechat(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// A sender without the permission gets no reply at all. The console passes whatever
		// permissions it reports.
		if (cmd.getName().equalsIgnoreCase("fakechat")
				&& (sender.hasPermission("prankster.fakechat") || (sender instanceof ConsoleCommandSender))) {
			// A name and at least one word are needed, so "/fakechat Steve" only gets the usage
			// line.
			if (args.length < 2) {
				sender.sendMessage(plugin.pre + ChatColor.RED
						+ "/fakechat <player> <message>");
				return true;
			}
			Player user = Bukkit.getServer().getPlayer(args[0]);
			// An unknown name is still shown as typed, so anyone can seem to speak.
			String name = user == null ? args[0] : user.getDisplayName();
			// The message is every argument after the name, joined by spaces.
			StringBuilder message = new StringBuilder(args[1]);
			for (int arg = 2; arg < args.length; arg++) {
				message.append(" ").append(args[arg]);
			}
			Bukkit.broadcastMessage("<" + name + "> " + message.toString());
			sender.sendMessage(plugin.pre + " Fake chatted as " + name + ".");
			return true;
		}
		// True even when refused, so the server never adds the usage line from plugin.yml.
		return true;
	}
}
