// Minecraft stand-in
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.StateDefinition;

public record Block(StateDefinition getStateDefinition) {
}
