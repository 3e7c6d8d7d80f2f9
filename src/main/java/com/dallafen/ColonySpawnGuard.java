/*
 * Two spawn-event listeners stop hostile mobs that are not Enemy instances from spawning in
 * MineColonies colonies. The position check fails a spawn whose block lies inside a building of
 * the owning colony whose level is within the configured range. The placement check fails a spawn
 * in any colony-claimed chunk when that spawn type respects light and the spot is not dark enough.
 * Both read the static Config fields and share isTreatedAsHostile, where the exclude tag outranks
 * both the include tag and the MONSTER category. Each listener only ever sets FAIL and never
 * forces a spawn through.
 */
package com.dallafen;

import com.minecolonies.api.colony.IColony;
import com.minecolonies.api.colony.IColonyManager;
import com.minecolonies.api.colony.buildings.IBuilding;
import com.minecolonies.api.util.ColonyUtils;
import com.minecolonies.api.util.WorldUtil;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

@EventBusSubscriber(modid = DallaFen.MODID)
public final class ColonySpawnGuard {

    /** Mobs to ALWAYS treat as hostile, even if they aren't categorized as Monster. */
    public static final TagKey<EntityType<?>> PROTECT_INCLUDE = TagKey.create(Registries.ENTITY_TYPE,
            ResourceLocation.fromNamespaceAndPath(DallaFen.MODID, "protect_include"));

    /** Mobs to NEVER treat as hostile, even if they are categorized as Monster. */
    public static final TagKey<EntityType<?>> PROTECT_EXCLUDE = TagKey.create(Registries.ENTITY_TYPE,
            ResourceLocation.fromNamespaceAndPath(DallaFen.MODID, "protect_exclude"));

    private ColonySpawnGuard() {}

    /** Blocks the natural spawn inside colony buildings (reproduces MineColonies for modded mobs). */
    @SubscribeEvent
    public static void onPositionCheck(final MobSpawnEvent.PositionCheck event) {
        // The flag is read on every event, so a config reload takes effect without re-registering
        // the listener.
        if (!Config.buildingProtectionEnabled) {
            return;
        }

        final Mob entity = event.getEntity();
        // Vanilla mobs (Enemy): MineColonies already does its job.
        if (entity instanceof Enemy) {
            return;
        }
        // Already denied: nothing to do.
        if (event.getResult() == MobSpawnEvent.PositionCheck.Result.FAIL) {
            return;
        }
        // Spawners bypass our protection.
        if (event.getSpawnType() == MobSpawnType.SPAWNER) {
            return;
        }
        // Mobs reaching this point are not Enemy instances, so only tagged or MONSTER-category
        // modded mobs get the building check.
        if (!isTreatedAsHostile(entity.getType())) {
            return;
        }

        final ServerLevelAccessor levelAccessor = event.getLevel();
        // The chunk lookups below need a real server Level rather than the accessor interface, so
        // client-side or non-Level accessors are ignored.
        if (levelAccessor.isClientSide() || !(levelAccessor instanceof Level level)) {
            return;
        }

        // Spawn coordinates are doubles and are floored to a block, e.g. (-0.5, 64.2, 3.9) becomes
        // (-1, 64, 3).
        final BlockPos pos = BlockPos.containing(event.getX(), event.getY(), event.getZ());
        // Positions not reported as loaded are left alone before getChunkAt is called on them.
        if (!WorldUtil.isEntityBlockLoaded(levelAccessor, pos)) {
            return;
        }

        final LevelChunk chunk = level.getChunkAt(pos);
        final int colonyId = ColonyUtils.getOwningColony(chunk);
        // An owning-colony id of 0 is treated as unclaimed land, the same test
        // isWithinColonyTerritory uses.
        if (colonyId == 0) {
            return;
        }
        final IColony colony = IColonyManager.getInstance().getColonyByWorld(colonyId, level);
        if (colony == null) {
            return;
        }

        // The map keys colony ids to the building positions claiming this chunk; only the owning
        // colony's set is scanned, and an absent key yields an empty loop.
        final Map<Integer, Set<BlockPos>> claims = ColonyUtils.getAllClaimingBuildings(chunk);
        for (final BlockPos buildingPos : claims.getOrDefault(colonyId, Collections.emptySet())) {
            final IBuilding building = colony.getServerBuildingManager().getBuilding(buildingPos);
            // Both level bounds are inclusive: with min 1 and max 2, buildings at levels 1 and 2
            // protect their footprint while level 0 and level 3 do not; if min exceeds max, no
            // building matches.
            if (building != null
                    && building.getBuildingLevel() >= Config.minBuildingLevel
                    && building.getBuildingLevel() <= Config.maxBuildingLevel
                    && building.isInBuilding(pos)) {
                // The first qualifying building settles it, so the remaining claims are skipped.
                event.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
                return;
            }
        }
    }

    /** Forces the vanilla darkness rule so light prevents modded mob spawns (torches effective again). */
    @SubscribeEvent
    public static void onSpawnPlacementCheck(final MobSpawnEvent.SpawnPlacementCheck event) {
        if (!Config.darknessRequirementEnabled) {
            return;
        }

        final EntityType<?> type = event.getEntityType();
        // Vanilla monsters (Enemy): they already follow the vanilla darkness rule.
        if (Enemy.class.isAssignableFrom(type.getBaseClass())) {
            return;
        }
        // Already denied: nothing to do.
        if (event.getResult() == MobSpawnEvent.SpawnPlacementCheck.Result.FAIL) {
            return;
        }
        if (!isTreatedAsHostile(type)) {
            return;
        }

        final ServerLevelAccessor levelAccessor = event.getLevel();
        // Scoped to colony territory: elsewhere we leave spawning alone.
        if (!isWithinColonyTerritory(levelAccessor, event.getPos())) {
            return;
        }

        // Spawn types that ignore light requirements are left alone.
        if (!MobSpawnType.ignoresLightRequirements(event.getSpawnType())
                && !Monster.isDarkEnoughToSpawn(levelAccessor, event.getPos(), event.getRandom())) {
            event.setResult(MobSpawnEvent.SpawnPlacementCheck.Result.FAIL);
        }
    }

    /**
     * A type in both tags is not hostile, since exclusion is checked first; a non-MONSTER type
     * counts only if it is in the include tag.
     */
    private static boolean isTreatedAsHostile(final EntityType<?> type) {
        if (type.is(PROTECT_EXCLUDE)) {
            return false;
        }
        return type.is(PROTECT_INCLUDE) || type.getCategory() == MobCategory.MONSTER;
    }

    /**
     * Client-side, non-Level or unloaded positions report false, so the darkness rule is skipped
     * for them.
     */
    private static boolean isWithinColonyTerritory(final ServerLevelAccessor levelAccessor, final BlockPos pos) {
        if (levelAccessor.isClientSide() || !(levelAccessor instanceof Level level)) {
            return false;
        }
        if (!WorldUtil.isEntityBlockLoaded(levelAccessor, pos)) {
            return false;
        }
        final LevelChunk chunk = level.getChunkAt(pos);
        return ColonyUtils.getOwningColony(chunk) != 0;
    }
}
