// Plain stand-in for MineColonies' WorldUtil.
package com.minecolonies.api.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;

public final class WorldUtil {

    public static boolean isEntityBlockLoaded(final ServerLevelAccessor world, final BlockPos pos) {
        return world.hasChunkAt(pos);
    }
}
