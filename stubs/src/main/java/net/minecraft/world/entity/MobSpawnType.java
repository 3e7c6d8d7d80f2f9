// Plain stand-in for Minecraft's MobSpawnType.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWNER, TRIAL_SPAWNER;

    public static boolean ignoresLightRequirements(final MobSpawnType type) {
        return type == TRIAL_SPAWNER;
    }
}
