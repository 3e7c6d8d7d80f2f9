// Plain stand-in for Minecraft's server level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.LevelChunk;

public class Level implements ServerLevelAccessor {
    private final Map<List<Integer>, LevelChunk> chunks = new HashMap<>();
    private final Map<BlockPos, Integer> light = new HashMap<>();

    @Override
    public boolean isClientSide() {
        return false;
    }

    @Override
    public boolean hasChunkAt(final BlockPos pos) {
        return chunks.containsKey(chunkKey(pos));
    }

    public LevelChunk getChunkAt(final BlockPos pos) {
        return chunks.computeIfAbsent(chunkKey(pos), key -> new LevelChunk());
    }

    public void setLight(final BlockPos pos, final int level) {
        light.put(pos, level);
    }

    @Override
    public int getMaxLocalRawBrightness(final BlockPos pos) {
        // Only light set on this exact block counts, else 0; Minecraft derives it from block and
        // sky light.
        return light.getOrDefault(pos, 0);
    }

    private static List<Integer> chunkKey(final BlockPos pos) {
        return List.of(pos.x() >> 4, pos.z() >> 4);
    }
}
