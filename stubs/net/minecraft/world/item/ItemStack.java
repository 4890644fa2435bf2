// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public record ItemStack(String item, int getCount) {
	public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0);

	public boolean isEmpty() {
		return getCount <= 0;
	}

	/**
	 * Returns itself; Minecraft returns a new copy.
	 */
	public ItemStack copy() {
		return this;
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		return item.endsWith("_pickaxe");
	}
}
