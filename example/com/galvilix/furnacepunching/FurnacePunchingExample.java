// The host: loads the mod as NeoForge would and punches a furnace
package com.galvilix.furnacepunching;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * Hosts the mod against stub game objects: one mod container with its own event bus, one separate
 * game bus for player events, and one level that records placed blocks, item handlers, spawned
 * item entities and played sounds.
 */
public class FurnacePunchingExample {
	/**
	 * Every furnace is placed and punched at this one position, so a later placeFurnace call
	 * replaces the block state and item handler stored there.
	 */
	static final BlockPos POS = new BlockPos(10, 64, 20);
	final ModContainer container = new ModContainer();
	final IEventBus gameBus = BusBuilder.builder().build();
	final ServerLevel level = new ServerLevel();

	/**
	 * Reload runs last so the config event carries whatever container.config holds once the mod
	 * has been constructed with the container.
	 */
	FurnacePunchingExample() {
		new FurnacePunchingMod(container);
		// Passing a class rather than an instance registers its static listener methods, which is
		// how the events that punch posts reach the mod.
		gameBus.register(FurnacePunching.class);
		reload();
	}

	public static void main(String[] args) {
		var host = new FurnacePunchingExample();
		var slots = host.placeFurnace("minecraft:furnace", Direction.EAST);
		host.punch(Direction.EAST);
		// Takes the first spawned item entity; get(0) throws if the punch spawned nothing.
		var e = host.level.entities.get(0);
		System.out.println("thrown " + e.stack + " from " + e.position + " moving " + e.motion + "\nslot 2 empty: " + slots[2].isEmpty() + "\nsound: " + host.level.sounds);
	}

	void reload() {
		// Posts on the container's own bus, not gameBus; the event carries null if nothing has
		// registered a config yet.
		container.getEventBus().post(new ModConfigEvent(container.config));
	}

	/**
	 * Registers the block under id and the flint-and-steel sound, then places a state facing the
	 * given way at POS. The furnace gets three slots whose last holds 3 iron ingots, and the array
	 * is returned so callers can read or swap the stacks that the handler serves.
	 */
	ItemStack[] placeFurnace(String id, Direction facing) {
		var sound = ResourceLocation.parse("minecraft:item.flintandsteel.use");
		BuiltInRegistries.SOUND_EVENT.put(sound, new SoundEvent(sound));
		var property = new DirectionProperty();
		// The state definition exposes the property under the name facing, and the state maps that
		// same property object to the requested direction.
		var block = new Block(new StateDefinition(Map.of("facing", property)));
		BuiltInRegistries.BLOCK.put(ResourceLocation.parse(id), block);
		level.blocks.put(POS, new BlockState(block, Map.of(property, facing)));
		ItemStack[] slots = {ItemStack.EMPTY, ItemStack.EMPTY, new ItemStack("minecraft:iron_ingot", 3)};
		level.itemHandlers.put(POS, new IItemHandler() {
			public ItemStack getStackInSlot(int slot) {
				return slots[slot];
			}

			public int getSlots() {
				return slots.length;
			}

			// With simulate false the slot becomes a stack of its count minus amount; for example,
			// 3 minus 3 leaves a count-0 stack, which isEmpty reports as empty.
			public ItemStack extractItem(int slot, int amount, boolean simulate) {
				var stack = slots[slot];
				if (!simulate)
					slots[slot] = new ItemStack(stack.item(), stack.getCount() - amount);
				return new ItemStack(stack.item(), amount);
			}
		});
		return slots;
	}

	void punch(Direction face) {
		// Posts a bare-handed left click on the given face of POS to the game bus.
		gameBus.post(new PlayerInteractEvent.LeftClickBlock(level, POS, face, ItemStack.EMPTY));
	}
}
