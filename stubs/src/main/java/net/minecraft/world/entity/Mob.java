// Plain stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

public class Mob {
    private final EntityType<?> type;

    public Mob(final EntityType<?> type) {
        this.type = type;
    }

    public EntityType<?> getType() {
        return type;
    }
}
