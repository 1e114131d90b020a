/*
 * Bukkit plugin entry point that, when enabled, starts stats reporting, binds each prank command
 * name to its executor, and writes default config values to disk. Each executor receives this
 * instance so it can read the shared chat prefix and the loaded config, and the config is saved
 * again on disable.
 */
package me.ralderix.prankster;

import java.io.IOException;
import java.util.logging.Logger;

import me.ralderix.prankster.commands.Fakeban;
import me.ralderix.prankster.commands.Fakechat;
import me.ralderix.prankster.commands.Fakedeop;
import me.ralderix.prankster.commands.Fakegroup;
import me.ralderix.prankster.commands.Fakejoin;
import me.ralderix.prankster.commands.Fakeleave;
import me.ralderix.prankster.commands.Fakeop;
import me.ralderix.prankster.commands.Fakepay;
import me.ralderix.prankster.commands.Troll;

import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Chat prefix that every command executor puts before its replies to the sender, showing the
	 * plugin name in red between white brackets.
	 */
	public String pre = ChatColor.WHITE + "[" + ChatColor.RED + "Prankster" + ChatColor.WHITE + "]" + " ";

	public void onEnable() {
		// If stats reporting fails to start, only a warning is logged, so enabling continues and
		// the commands are still registered.
		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
			logger.warning("Error Submitting stats!");
		}
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info("[Prankster] Version " + pdfFile.getVersion()
				+ " by ExampleDev is loading...");
		// Each name must be declared in the plugin description, because getCommand returns null
		// for an unknown name and setExecutor would then throw.
		this.getCommand("fakeban").setExecutor(new Fakeban(this));
		this.getCommand("fakechat").setExecutor(new Fakechat(this));
		this.getCommand("fakedeop").setExecutor(new Fakedeop(this));
		this.getCommand("fakegroup").setExecutor(new Fakegroup(this));
		this.getCommand("fakejoin").setExecutor(new Fakejoin(this));
		this.getCommand("fakeleave").setExecutor(new Fakeleave(this));
		this.getCommand("fakeop").setExecutor(new Fakeop(this));
		this.getCommand("fakepay").setExecutor(new Fakepay(this));
		this.getCommand("troll").setExecutor(new Troll(this));
		// Keys missing from the on-disk config are filled in from the bundled defaults before
		// saving, so the ban command's kick flag can be read.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		logger.info("[Prankster] Version " + pdfFile.getVersion()
				+ " by ExampleDev has loaded successfully!");
	}

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info("[Prankster] Version " + pdfFile.getVersion()
				+ " by ExampleDev has been disabled!");
		this.saveConfig();
	}
}
