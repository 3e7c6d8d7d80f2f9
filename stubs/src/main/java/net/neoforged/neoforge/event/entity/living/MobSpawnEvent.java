// Plain stand-in for NeoForge's MobSpawnEvent.
package net.neoforged.neoforge.event.entity.living;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.Event;

public abstract class MobSpawnEvent extends Event {
    private final ServerLevelAccessor level;
    private final MobSpawnType spawnType;
    private final BlockPos pos;
    private Result result = Result.DEFAULT;

    MobSpawnEvent(final ServerLevelAccessor level, final MobSpawnType spawnType, final BlockPos pos) {
        this.level = level;
        this.spawnType = spawnType;
        this.pos = pos;
    }

    public ServerLevelAccessor getLevel() {
        return level;
    }

    public MobSpawnType getSpawnType() {
        return spawnType;
    }

    public BlockPos getPos() {
        return pos;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(final Result result) {
        this.result = result;
    }

    /**
     * Lacks NeoForge's result that forces the check to pass.
     */
    public enum Result { DEFAULT, FAIL }

    public static class PositionCheck extends MobSpawnEvent {
        private final Mob entity;

        public PositionCheck(final Mob entity, final ServerLevelAccessor level, final MobSpawnType spawnType, final BlockPos pos) {
            super(level, spawnType, pos);
            this.entity = entity;
        }

        public Mob getEntity() {
            return entity;
        }

        /**
         * Whole block coordinates here; NeoForge's come from the mob's possibly fractional
         * position.
         */
        public double getX() {
            return getPos().x();
        }

        public double getY() {
            return getPos().y();
        }

        public double getZ() {
            return getPos().z();
        }
    }

    public static class SpawnPlacementCheck extends MobSpawnEvent {
        private final EntityType<?> entityType;

        public SpawnPlacementCheck(final EntityType<?> entityType, final ServerLevelAccessor level,
                final MobSpawnType spawnType, final BlockPos pos) {
            super(level, spawnType, pos);
            this.entityType = entityType;
        }

        public EntityType<?> getEntityType() {
            return entityType;
        }

        public Random getRandom() {
            // A fresh Random per call, not the spawn's own random source as in NeoForge.
            return new Random();
        }
    }
}
