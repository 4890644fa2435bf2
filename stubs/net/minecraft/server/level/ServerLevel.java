// Minecraft stand-in
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class ServerLevel implements LevelAccessor, ILevelExtension {
	public Map<BlockPos, BlockState> blocks = new HashMap<>();
	public Map<BlockPos, IItemHandler> itemHandlers = new HashMap<>();
	public List<ItemEntity> entities = new ArrayList<>();
	public List<List<Object>> sounds = new ArrayList<>();

	public BlockState getBlockState(BlockPos pos) {
		return blocks.get(pos);
	}

	/**
	 * Capability and side are ignored; NeoForge resolves each registered capability.
	 */
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return (T) itemHandlers.get(pos);
	}

	public void addFreshEntity(ItemEntity entity) {
		entities.add(entity);
	}

	/**
	 * Records the call instead of sending it to players.
	 */
	public void playSound(Object player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(List.of(pos, sound, source, volume, pitch));
	}
}
