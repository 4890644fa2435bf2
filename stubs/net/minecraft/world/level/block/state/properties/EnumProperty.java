// Minecraft stand-in
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class EnumProperty<T extends Enum<T>> implements Property<T> {
	public abstract Collection<T> getPossibleValues();
}
