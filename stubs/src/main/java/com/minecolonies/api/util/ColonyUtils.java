// Plain stand-in for MineColonies' ColonyUtils.
package com.minecolonies.api.util;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.LevelChunk;

public final class ColonyUtils {

    public static int getOwningColony(final LevelChunk chunk) {
        return chunk.owningColony;
    }

    public static Map<Integer, Set<BlockPos>> getAllClaimingBuildings(final LevelChunk chunk) {
        return chunk.claimingBuildings;
    }
}
