// Plain stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ServerLevelAccessor;

public class Monster extends Mob implements Enemy {

    public Monster(final EntityType<?> type) {
        super(type);
    }

    /**
     * Ignores random and needs brightness 0; Minecraft's check samples random against the
     * dimension's light limits.
     */
    public static boolean isDarkEnoughToSpawn(final ServerLevelAccessor level, final BlockPos pos, final Random random) {
        return level.getMaxLocalRawBrightness(pos) == 0;
    }
}
