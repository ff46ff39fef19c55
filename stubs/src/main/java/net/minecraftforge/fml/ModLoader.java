// Stand-in for Forge 47's mod loading: finds the mods on the classpath, builds them and joins their subscribers to the buses.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
	/**
	 * All mods share the one mod bus passed in, whereas Forge gives each mod its own.
	 */
	public static void load(IEventBus modBus) throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		List<Class<?>> mods = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			String text = url.toString();
			Path root;
			if (text.startsWith("jar:")) {
				FileSystem jar = FileSystems.newFileSystem(Path.of(url.toURI().getSchemeSpecificPart().replaceFirst("^file:", "").replaceFirst("!.*$", "")));
				root = jar.getPath("/");
			} else {
				root = Path.of(url.toURI()).getParent().getParent();
			}
			for (String name : classNames(root)) {
				Class<?> type = Class.forName(name, false, loader);
				if (type.isAnnotationPresent(Mod.class))
					mods.add(type);
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// Acts always as the client and ignores modid; Forge also matches the subscriber's
				// modid to its mod.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		for (Class<?> mod : mods)
			mod.getConstructor().newInstance();
	}

	private static List<String> classNames(Path root) throws IOException {
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class")).map(name -> name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.')).sorted().toList();
		}
	}
}
