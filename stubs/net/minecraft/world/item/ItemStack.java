// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public record ItemStack(String item, int count) {
	public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0);

	public boolean isEmpty() {
		return count <= 0;
	}

	public ItemStack copy() {
		return new ItemStack(item, count);
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		return item.endsWith("_pickaxe");
	}
}
