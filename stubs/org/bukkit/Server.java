// Stand-in for the Bukkit API's Server and for the Minecraft server that hosts the plug-in: it
// loads the plug-in from its plugin.yml, runs the commands typed at its console and prints what
// every player and the console receive.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Player> players = new ArrayList<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PrintStream out;

	private Server(PrintStream out) {
		this.out = out;
	}

	/** Exact name ignoring case, else the first whose name starts with what was typed. */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name))
				return player;
		}
		// First prefix match in join order. Bukkit instead picks the closest-length name.
		for (Player player : players) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase()))
				return player;
		}
		return null;
	}

	public List<Player> getOnlinePlayers() {
		// The live list, which kickPlayer edits. Bukkit returns a read-only view.
		return players;
	}

	public void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	/** Prints what NAME receives, without colour codes. */
	public void print(String name, String message) {
		out.println("[" + name + "] " + message.replaceAll("\u00A7.", ""));
	}

	/** Arguments name the players online; a leading + marks an operator. */
	public static void main(String[] args) throws Exception {
		run(args, new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(String[] names, BufferedReader in, PrintStream out) throws Exception {
		Server server = new Server(out);
		Bukkit.setServer(server);
		for (String name : names) {
			server.players.add(new Player(name.replaceFirst("^\\+", ""), name.startsWith("+")));
		}
		PluginDescriptionFile description = new PluginDescriptionFile(
				Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(description, new File("plugins", description.getName()));
		plugin.onEnable();
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			CommandSender sender = server.console;
			if (line.startsWith("@")) {
				String[] split = line.split(" ", 2);
				sender = server.getPlayer(split[0].substring(1));
				line = split.length > 1 ? split[1] : "";
			}
			String[] words = line.trim().split(" +");
			PluginCommand command = plugin.getCommand(words[0]);
			if (sender == null)
				server.console.sendMessage("No such player online.");
			else if (command == null)
				sender.sendMessage("Unknown command.");
			else
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		plugin.onDisable();
	}
}
