// Plain stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public final class Registries {
    /**
     * A plain ResourceLocation here; in Minecraft it is a ResourceKey for the entity type
     * registry.
     */
    public static final ResourceLocation ENTITY_TYPE = ResourceLocation.fromNamespaceAndPath("minecraft", "entity_type");
}
