// Stand-in for the Bukkit API: a YAML config with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	public FileConfiguration(File file, InputStream defaults) {
		try (InputStream in = file.exists() ? new FileInputStream(file) : null) {
			this.values = load(in);
			this.defaults = load(defaults);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> load(InputStream in) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new LinkedHashMap<>() : map;
	}

	public Options options() {
		return new Options();
	}

	/** False for a missing key. */
	public boolean getBoolean(String key) {
		// A key holding a non-boolean gives false here, where Bukkit falls back to the default;
		// dotted keys are not followed into sections as in Bukkit.
		return Boolean.TRUE.equals(values.containsKey(key) ? values.get(key) : defaults.get(key));
	}

	/** Writes the values, laid over the defaults when copyDefaults is on. */
	public void save(File file) {
		Map<String, Object> saved = new LinkedHashMap<>();
		if (copyDefaults)
			saved.putAll(defaults);
		saved.putAll(values);
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(saved).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
