// Minecraft stand-in
package net.minecraft.core.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>();
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>();

	public static class Registry<T> extends HashMap<ResourceLocation, T> {
		public ResourceLocation getKey(T value) {
			// Absent values give null; Minecraft's block registry gives air.
			return keySet().stream().filter(key -> get(key) == value).findFirst().orElse(null);
		}
	}
}
