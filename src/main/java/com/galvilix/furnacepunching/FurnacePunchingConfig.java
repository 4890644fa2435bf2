/*
 * Defines the mod's config values and turns the furnace list into a lookup from block id to output
 * slot. Each "id#slot" entry is checked by the list validator. The list is then parsed on the
 * first lookup into a map held in a volatile field. invalidateCache drops that map, so the next
 * getOutputSlot rebuilds it from the current config values.
 */
package com.galvilix.furnacepunching;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public class FurnacePunchingConfig {

	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<List<? extends String>> PUNCHABLE_FURNACES;

	public static final ModConfigSpec.ConfigValue<String> PUNCH_SOUND;
	public static final ModConfigSpec.ConfigValue<Double> SOUND_VOLUME;
	public static final ModConfigSpec.ConfigValue<Double> SOUND_PITCH;

	static {
		ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

		PUNCHABLE_FURNACES = builder
				.comment("List of furnaces that can be punched to extract their output.",
						"Format: \"modid:blockname#slot\"",
						"Example: \"minecraft:furnace#2\", \"examplemod:gold_furnace#4\"")
				.defineListAllowEmpty(
						"punchableFurnaces",
						List.of(
								"minecraft:furnace#2",
								"minecraft:blast_furnace#2",
								"minecraft:smoker#2"
						),
						entry -> entry instanceof String s && (s.contains(":") && s.contains("#") && isValidSlot(s))
				);

		builder.push("audio");
		PUNCH_SOUND = builder
				.comment("Sound event to play when items are extracted from a furnace",
						"Default: \"minecraft:item.flintandsteel.use\"")
				.define("punchSound", "minecraft:item.flintandsteel.use", entry -> entry instanceof String s && s.contains(":"));
		SOUND_VOLUME = builder
				.comment("The volume of the sound event",
						"Default: 1.0")
				.defineInRange("soundVolume", 1.0, 0.0, 2.0);
		SOUND_PITCH = builder
				.comment("The pitch of the sound event",
						"Default: 0.3")
				.defineInRange("soundPitch", 0.3, 0.0, 2.0);
		builder.pop();

		SPEC = builder.build();
	}

	// lazy-parsed cache — clear this whenever the config reloads
	private static volatile Map<String, Integer> parsedEntries = null;

	public static Optional<Integer> getOutputSlot(String registryName) {
		// After invalidateCache sets the field to null, the next call rebuilds the map.
		if (parsedEntries == null)
			parsedEntries = buildMap();
		return Optional.ofNullable(parsedEntries.get(registryName));
	}

	// called when this mod's config is loaded or reloaded
	public static void invalidateCache() {
		parsedEntries = null;
	}

	private static Map<String, Integer> buildMap() {
		Map<String, Integer> map = new HashMap<>();
		for (Object raw : PUNCHABLE_FURNACES.get()) {
			if (!(raw instanceof String entry)) continue;
			// Entries split at the last '#', so "minecraft:furnace#2" maps "minecraft:furnace" to
			// 2. A later entry for the same id overwrites an earlier one.
			int hash = entry.lastIndexOf('#');
			if (hash < 0) continue;
			String blockId = entry.substring(0, hash);
			try {
				// An entry with a non-numeric or negative slot is skipped without affecting the
				// rest of the map.
				int slot = Integer.parseInt(entry.substring(hash + 1));
				if (slot >= 0) map.put(blockId, slot);
			} catch (NumberFormatException ignored) {}
		}
		return map;
	}

	private static boolean isValidSlot(String entry) {
		int hash = entry.lastIndexOf('#');
		// A trailing '#' with nothing after it is rejected before parsing.
		if (hash < 0 || hash == entry.length() - 1) return false;
		try {
			return Integer.parseInt(entry.substring(hash + 1)) >= 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static SoundEvent getPunchSound() {
		String raw = PUNCH_SOUND.get();
		SoundEvent sound = BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse(raw));
		// When the configured id yields no sound event, the default flint-and-steel sound is used.
		if (sound == null)
			sound = BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("minecraft:item.flintandsteel.use"));
		return sound;
	}
}
