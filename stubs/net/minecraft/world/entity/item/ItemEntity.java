// Minecraft stand-in
package net.minecraft.world.entity.item;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ItemEntity {
	public ItemStack stack;
	public List<Double> position;
	public List<Double> motion;

	public ItemEntity(Object level, double x, double y, double z, ItemStack stack) {
		this.stack = stack;
		position = List.of(x, y, z);
	}

	/**
	 * Does nothing here; Minecraft sets the pickup delay.
	 */
	public void setPickUpDelay(int pickUpDelay) {
	}

	public void setDeltaMovement(double dx, double dy, double dz) {
		motion = List.of(dx, dy, dz);
	}
}
