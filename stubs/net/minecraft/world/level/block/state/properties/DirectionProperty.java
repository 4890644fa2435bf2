// Minecraft stand-in
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	public List<Direction> getPossibleValues() {
		return List.of(Direction.values());
	}
}
