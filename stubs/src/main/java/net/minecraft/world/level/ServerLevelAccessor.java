// Plain stand-in for Minecraft's ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface ServerLevelAccessor {

    boolean isClientSide();

    boolean hasChunkAt(BlockPos pos);

    int getMaxLocalRawBrightness(BlockPos pos);
}
