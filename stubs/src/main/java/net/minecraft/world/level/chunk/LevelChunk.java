// Plain stand-in for Minecraft's LevelChunk.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;

public class LevelChunk {
    public int owningColony;
    /** Building positions by colony id. */
    public final Map<Integer, Set<BlockPos>> claimingBuildings = new HashMap<>();
}
