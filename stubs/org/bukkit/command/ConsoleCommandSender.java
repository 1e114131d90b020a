// Stand-in for the Bukkit API: the server's console, which has every permission.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) {
		Bukkit.getServer().print(getName(), message);
	}

	public String getName() {
		return "Console";
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
