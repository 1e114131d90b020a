// Stand-in for the Bukkit API: an online player; an operator has every permission, the others none.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print(name, message);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	/** The player is told the reason and is offline afterwards. */
	public void kickPlayer(String reason) {
		sendMessage("Kicked: " + reason);
		Bukkit.getServer().getOnlinePlayers().remove(this);
	}
}
