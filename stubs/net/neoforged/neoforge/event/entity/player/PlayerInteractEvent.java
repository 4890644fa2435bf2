// NeoForge stand-in
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;

public class PlayerInteractEvent {
	/**
	 * Carries no player, unlike NeoForge's event.
	 */
	public static class LeftClickBlock extends Event {
		LevelAccessor level;
		BlockPos pos;
		Direction face;
		ItemStack itemStack;

		public LeftClickBlock(LevelAccessor level, BlockPos pos, Direction face, ItemStack itemStack) {
			this.level = level;
			this.pos = pos;
			this.face = face;
			this.itemStack = itemStack;
		}

		public LevelAccessor getLevel() {
			return level;
		}

		public BlockPos getPos() {
			return pos;
		}

		public Direction getFace() {
			return face;
		}

		public ItemStack getItemStack() {
			return itemStack;
		}
	}
}
