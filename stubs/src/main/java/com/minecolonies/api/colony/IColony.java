// Plain stand-in for MineColonies' IColony.
package com.minecolonies.api.colony;

import com.minecolonies.api.colony.buildings.IBuilding;

import net.minecraft.core.BlockPos;

public interface IColony {

    /** The colony is its own building manager here. */
    default IColony getServerBuildingManager() {
        return this;
    }

    IBuilding getBuilding(BlockPos pos);
}
