// Plain stand-in for MineColonies' IColonyManager.
package com.minecolonies.api.colony;

import com.minecolonies.api.colony.buildings.IBuilding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;

public final class IColonyManager {
    private static final IColonyManager INSTANCE = new IColonyManager();

    private final Map<List<Object>, IColony> colonies = new HashMap<>();

    public static IColonyManager getInstance() {
        return INSTANCE;
    }

    /** Founds a colony of one building, which claims the chunk of its position for the colony. */
    public void addColony(final Level level, final int id, final BlockPos pos, final IBuilding building) {
        final LevelChunk chunk = level.getChunkAt(pos);
        chunk.owningColony = id;
        chunk.claimingBuildings.put(id, Set.of(pos));
        // A colony here holds only its founding building, found by exact position, unlike
        // MineColonies colonies, which hold many.
        colonies.put(List.of(level, id), Map.of(pos, building)::get);
    }

    public IColony getColonyByWorld(final int id, final Level level) {
        return colonies.get(List.of(level, id));
    }
}
