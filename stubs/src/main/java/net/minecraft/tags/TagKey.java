// Plain stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation registry, ResourceLocation location) {

    /**
     * Takes the registry as a ResourceLocation, not Minecraft's ResourceKey.
     */
    public static <T> TagKey<T> create(final ResourceLocation registry, final ResourceLocation location) {
        return new TagKey<>(registry, location);
    }
}
