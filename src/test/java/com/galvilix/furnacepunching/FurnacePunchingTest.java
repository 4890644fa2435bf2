/*
 * Drives the host through three cases: a punch on a south-facing furnace, a punch after the
 * punchable list is rewritten and reloaded, and the client config screen kept on the container.
 * JUnit builds a fresh host for each test through the inherited constructor, so the mod is loaded
 * and the config event posted before each body runs.
 */
package com.galvilix.furnacepunching;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class FurnacePunchingTest extends FurnacePunchingExample {
	@Test
	public void punchThrowsTheOutput() {
		var slots = placeFurnace("minecraft:furnace", Direction.SOUTH);
		var output = slots[2];
		punch(Direction.SOUTH);
		var e = level.entities.get(0);
		// With POS at (10, 64, 20), the expected spawn is centred on x and y at 10.5 and 64.5,
		// with z at 21.1 just past the south face, and the motion leads along +z.
		assertEquals(List.of(output, List.of(10.5, 64.5, 21.1), List.of(0.0, 0.1, 0.25), true), List.of(e.stack, e.position, e.motion, slots[2].isEmpty()));
		// One sound is expected: the position, the flint-and-steel event, BLOCKS, volume 1.0 and
		// pitch 0.3.
		assertEquals("[[" + POS + ", SoundEvent[location=minecraft:item.flintandsteel.use], BLOCKS, 1.0, 0.3]]", level.sounds.toString());
	}

	@Test
	public void reloadTakesTheListedFurnaces() {
		var furnaces = FurnacePunchingConfig.PUNCHABLE_FURNACES;
		var listed = furnaces.get();
		FurnacePunchingConfig.getOutputSlot("minecraft:furnace");
		for (var slot : List.of("#0", "", "#", "#x", "#-1"))
			furnaces.set(List.of("minecraft:furnace#3", "examplemod:gold_furnace" + slot));
		reload();
		placeFurnace("minecraft:furnace", Direction.EAST);
		punch(Direction.EAST);
		var slots = placeFurnace("examplemod:gold_furnace", Direction.EAST);
		slots[0] = slots[2];
		punch(Direction.EAST);
		// The list is static and shared, so it is restored and reloaded for later tests.
		furnaces.set(listed);
		reload();
		// Slot 0 ends empty only if the gold furnace's handler extracted from it, and a total of
		// one entity means just one punch threw anything.
		assertEquals(List.of(1, true), List.of(level.entities.size(), slots[0].isEmpty()));
	}

	@Test
	public void configScreenOnTheClient() {
		// Record equality makes this pass only if the registered factory builds a screen for this
		// same container and parent.
		assertEquals(new ConfigurationScreen(container, "parent"), ((IConfigScreenFactory) container.extensionPoints.get(IConfigScreenFactory.class)).createScreen(null, "parent"));
	}
}
