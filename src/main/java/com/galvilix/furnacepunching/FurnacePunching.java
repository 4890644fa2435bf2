/*
 * Turns a left-click on the front face of a configured block into extraction of one inventory
 * slot, on the server only. The click handler passes the position and face to furnacePunch.
 * furnacePunch looks up the block's registry id in FurnacePunchingConfig for a slot and checks the
 * face against the block's facing. It then reads a copy of that slot through the block
 * item-handler capability, drops the copy as an item entity in front of the face, empties the slot
 * and plays the configured sound.
 */
package com.galvilix.furnacepunching;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

@EventBusSubscriber
public class FurnacePunching {

	@SubscribeEvent
	public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		furnacePunch(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getLevel().getBlockState(event.getPos()), event.getFace());
	}

	private static void furnacePunch(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Direction direction) {
		// On the client this returns at once, so only the server spawns the item and clears the
		// slot.
		if (!(world instanceof ServerLevel serverLevel))
			return;
		if (direction == null)
			return;
		String registryName = BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString();
		Optional<Integer> outputSlot = FurnacePunchingConfig.getOutputSlot(registryName);
		if (outputSlot.isEmpty())
			return;
		// Only a click on the face the block points at counts; a block with neither a facing nor
		// an axis property is treated as facing north.
		if (direction != getFacing(blockstate))
			return;
		BlockPos pos = BlockPos.containing(x, y, z);
		ItemStack outputStack = getStackInSlot(world, pos, outputSlot.get());
		if (outputStack.isEmpty())
			return;
		if (event instanceof PlayerInteractEvent.LeftClickBlock clickEvent) {
			// When the held item is a correct tool for this block, nothing is extracted and the
			// event is left untouched.
			if (clickEvent.getItemStack().isCorrectToolForDrops(blockstate))
				return;
		}
		Direction facing = getFacing(blockstate);
		// The item appears 0.6 blocks out from the block centre along the facing: a block at x=10
		// facing east gives spawnX = 10 + 0.6 + 0.5 = 11.1, just past the east face at 11. Up and
		// down facings have zero X and Z steps, so the item stays centred.
		double spawnX = x + facing.getStepX() * 0.6 + 0.5;
		double spawnY = y + 0.5;
		double spawnZ = z + facing.getStepZ() * 0.6 + 0.5;
		ItemEntity itemEntity = new ItemEntity(serverLevel, spawnX, spawnY, spawnZ, outputStack);
		itemEntity.setPickUpDelay(5);
		itemEntity.setDeltaMovement(facing.getStepX() * 0.25, 0.1, facing.getStepZ() * 0.25);
		serverLevel.addFreshEntity(itemEntity);
		// The slot is cleared only after the copy is spawned: a modifiable handler has the slot
		// set to EMPTY, and any other handler has the copied count extracted.
		if (world instanceof ILevelExtension ext) {
			IItemHandler handler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (handler instanceof IItemHandlerModifiable modifiable)
				modifiable.setStackInSlot(outputSlot.get(), ItemStack.EMPTY);
			else
				handler.extractItem(outputSlot.get(), outputStack.getCount(), false);
		}
		serverLevel.playSound(null, pos, FurnacePunchingConfig.getPunchSound(), SoundSource.BLOCKS, 
				FurnacePunchingConfig.SOUND_VOLUME.get().floatValue(), FurnacePunchingConfig.SOUND_PITCH.get().floatValue());
	}

	// Uses the "facing" property, else the positive side of a directional "axis" property, else north
	private static Direction getFacing(BlockState blockstate) {
		Property<?> prop = blockstate.getBlock().getStateDefinition().getProperty("facing");
		if (prop instanceof DirectionProperty dirProp)
			return blockstate.getValue(dirProp);
		prop = blockstate.getBlock().getStateDefinition().getProperty("axis");
		// Checking the first possible value tells a Direction.Axis property from other enum
		// properties named axis; for example, axis Y gives UP.
		if (prop instanceof EnumProperty<?> enumProp
				&& enumProp.getPossibleValues().toArray()[0] instanceof Direction.Axis) {
			Direction.Axis axis = (Direction.Axis) blockstate.getValue(enumProp);
			return Direction.fromAxisAndDirection(axis, Direction.AxisDirection.POSITIVE);
		}
		return Direction.NORTH;
	}

	private static ItemStack getStackInSlot(LevelAccessor world, BlockPos pos, int slot) {
		if (world instanceof ILevelExtension ext) {
			IItemHandler handler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			// Config parsing keeps only non-negative slots, so just the upper bound is checked
			// here.
			if (handler != null && slot < handler.getSlots())
				return handler.getStackInSlot(slot).copy();
		}
		return ItemStack.EMPTY;
	}
}
