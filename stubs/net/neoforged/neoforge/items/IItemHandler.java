// NeoForge stand-in
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	ItemStack getStackInSlot(int slot);

	int getSlots();

	ItemStack extractItem(int slot, int amount, boolean simulate);
}
