// Stand-in for Minecraft 1.20.1's Language: the en_us.json translations of every namespace on the classpath.
package net.minecraft.locale;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonParser;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> entries = new HashMap<>();
	private final Set<String> loaded = new HashSet<>();
	private boolean scanned;

	public static Language m_128107_() {
		return INSTANCE;
	}

	/**
	 * Looks keys up only in en_us.json files found on the class path, loaded on first lookup, not
	 * in the game's chosen language and resource packs.
	 */
	public synchronized String m_118919_(String key, String fallback) {
		if (!scanned) {
			scanned = true;
			scan();
		}
		for (String part : key.split("\\."))
			load(part);
		return entries.getOrDefault(key, fallback);
	}

	private static ClassLoader loader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : Language.class.getClassLoader();
	}

	private void scan() {
		try {
			for (URL url : Collections.list(loader().getResources("assets"))) {
				if ("file".equals(url.getProtocol())) {
					File[] dirs = new File(url.toURI()).listFiles(File::isDirectory);
					for (File dir : dirs == null ? new File[0] : dirs)
						load(dir.getName());
				} else if (url.openConnection() instanceof JarURLConnection jar) {
					jar.getJarFile().stream().map(e -> e.getName().split("/")).filter(p -> p.length == 4 && p[0].equals("assets") && p[3].equals("en_us.json")).forEach(p -> load(p[1]));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
	}

	private void load(String namespace) {
		if (!loaded.add(namespace))
			return;
		try {
			for (URL url : Collections.list(loader().getResources("assets/" + namespace + "/lang/en_us.json")))
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
