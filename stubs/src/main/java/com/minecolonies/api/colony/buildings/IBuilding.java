// Plain stand-in for MineColonies' IBuilding.
package com.minecolonies.api.colony.buildings;

import net.minecraft.core.BlockPos;

public interface IBuilding {

    int getBuildingLevel();

    boolean isInBuilding(BlockPos pos);

    /** A building whose footprint runs from the low corner to the high one, both included. */
    static IBuilding of(final int level, final BlockPos low, final BlockPos high) {
        return new IBuilding() {
            @Override
            public int getBuildingLevel() {
                return level;
            }

            @Override
            public boolean isInBuilding(final BlockPos pos) {
                return pos.x() >= low.x() && pos.x() <= high.x() && pos.y() >= low.y() && pos.y() <= high.y()
                        && pos.z() >= low.z() && pos.z() <= high.z();
            }
        };
    }
}
