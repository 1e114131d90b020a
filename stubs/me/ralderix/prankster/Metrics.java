// Stand-in for the plugin-stats client: its stats server can't be had here, so start() sends nothing.
package me.ralderix.prankster;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
