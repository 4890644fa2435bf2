// Minecraft stand-in
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public int getStepX() {
		return this == EAST ? 1 : this == WEST ? -1 : 0;
	}

	public int getStepZ() {
		return this == SOUTH ? 1 : this == NORTH ? -1 : 0;
	}

	/**
	 * Ignores direction; Minecraft honours NEGATIVE too.
	 */
	public static Direction fromAxisAndDirection(Axis axis, AxisDirection direction) {
		return axis == Axis.X ? EAST : axis == Axis.Y ? UP : SOUTH;
	}

	public enum Axis { X, Y, Z }

	public enum AxisDirection { POSITIVE }
}
