// NeoForge stand-in
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	private IEventBus eventBus = BusBuilder.builder().build();
	public ModConfig config;
	public Map<Class<?>, Object> extensionPoints = new HashMap<>();

	public IEventBus getEventBus() {
		return eventBus;
	}

	/**
	 * Type and file name are ignored; only the spec is kept.
	 */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
		config = new ModConfig(spec);
	}

	public <T> void registerExtensionPoint(Class<T> point, T extension) {
		extensionPoints.put(point, extension);
	}
}
