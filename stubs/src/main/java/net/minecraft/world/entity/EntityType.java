// Plain stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.tags.TagKey;

public final class EntityType<T> {
    private final Class<T> baseClass;
    private final MobCategory category;
    private final Set<TagKey<EntityType<?>>> tags;

    @SafeVarargs
    public EntityType(final Class<T> baseClass, final MobCategory category, final TagKey<EntityType<?>>... tags) {
        this.baseClass = baseClass;
        this.category = category;
        this.tags = Set.of(tags);
    }

    public Class<T> getBaseClass() {
        return baseClass;
    }

    public MobCategory getCategory() {
        return category;
    }

    /**
     * Tags are fixed at construction, unlike Minecraft, which binds them from loaded tag data.
     */
    public boolean is(final TagKey<EntityType<?>> tag) {
        return tags.contains(tag);
    }
}
