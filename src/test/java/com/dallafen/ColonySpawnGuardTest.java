/*
 * Drives ColonySpawnGuard through posted events. Before each test, Config joins the mod bus, the
 * guard joins the game bus, colony 1 gets a level-1 building from CORNER to LIT, LIT gets light 15
 * and an empty config loads, so every value starts at its default. spawn posts the position check
 * and then the placement check, and returns both results in that order.
 */
package com.dallafen;

import static net.minecraft.world.entity.MobSpawnType.NATURAL;
import static net.neoforged.neoforge.event.entity.living.MobSpawnEvent.Result.DEFAULT;
import static net.neoforged.neoforge.event.entity.living.MobSpawnEvent.Result.FAIL;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.minecolonies.api.colony.IColonyManager;
import com.minecolonies.api.colony.buildings.IBuilding;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod as the host joins it, by a colony whose level-1 building spans CORNER to LIT. */
class ColonySpawnGuardTest {
    private static final BlockPos CORNER = new BlockPos(0, 64, 0);
    /**
     * The footprint spans (0,64,0) to (7,70,7), both ends included; LIT is its high corner and the
     * only block given light.
     */
    private static final BlockPos LIT = new BlockPos(7, 70, 7);
    /**
     * Both checks left at DEFAULT, so the guard did not deny the spawn.
     */
    private static final List<MobSpawnEvent.Result> ALLOWED = List.of(DEFAULT, DEFAULT);

    /**
     * JUnit gives each test a fresh folder, so one test's config file never reaches another.
     */
    @TempDir
    Path dir;
    private final IEventBus modBus = BusBuilder.builder().build();
    private final IEventBus bus = BusBuilder.builder().build();
    private final ModContainer container = new ModContainer(DallaFen.MODID, modBus);
    private final Level level = new Level();
    private final Mob modded = new Mob(new EntityType<>(Mob.class, MobCategory.MONSTER));

    @BeforeEach
    void start() throws Exception {
        new DallaFen(container);
        modBus.register(Config.class);
        bus.register(ColonySpawnGuard.class);
        // The manager is a shared singleton, but it keys colonies by level and id, and each test
        // has a new Level, so colonies from earlier tests are not found.
        IColonyManager.getInstance().addColony(level, 1, CORNER, IBuilding.of(1, CORNER, LIT));
        level.setLight(LIT, 15);
        load("");
    }

    private void load(final String toml) throws Exception {
        Files.writeString(dir.resolve("dallafen-server.toml"), toml);
        container.loadServerConfig(dir);
    }

    private List<MobSpawnEvent.Result> spawn(final Mob mob, final MobSpawnType spawnType, final BlockPos pos) {
        return List.of(bus.post(new MobSpawnEvent.PositionCheck(mob, level, spawnType, pos)).getResult(),
                bus.post(new MobSpawnEvent.SpawnPlacementCheck(mob.getType(), level, spawnType, pos)).getResult());
    }

    @Test
    void serverConfigReachesConfigAndTurnsHandlersOff() throws Exception {
        // The 9 for minBuildingLevel is expected back as 1, while maxBuildingLevel keeps the
        // file's 3.
        load("enableBuildingProtection = false\nenableDarknessRequirement = false\nminBuildingLevel = 9\nmaxBuildingLevel = 3");
        assertEquals(List.of(false, false, 1, 3), List.of(Config.buildingProtectionEnabled,
                Config.darknessRequirementEnabled, Config.minBuildingLevel, Config.maxBuildingLevel));
        assertEquals(ALLOWED, spawn(modded, NATURAL, LIT));
    }

    @Test
    void moddedMonsterIsDeniedInBuildingAndLitTerritory() {
        // modded has the MONSTER category but is a plain Mob, not an Enemy; LIT is inside the
        // building and lit at 15.
        assertEquals(List.of(FAIL, FAIL), spawn(modded, NATURAL, LIT));
    }

    @Test
    void includeMakesHostileAndExcludeWins() {
        final EntityType<Mob> included = new EntityType<>(Mob.class, MobCategory.CREATURE, ColonySpawnGuard.PROTECT_INCLUDE);
        assertEquals(List.of(FAIL, FAIL), spawn(new Mob(included), NATURAL, LIT));
        // With both tags the exclude tag wins, even for a MONSTER-category type.
        assertEquals(ALLOWED, spawn(new Mob(new EntityType<>(Mob.class, MobCategory.MONSTER,
                ColonySpawnGuard.PROTECT_INCLUDE, ColonySpawnGuard.PROTECT_EXCLUDE)), NATURAL, LIT));
    }

    @Test
    void enemiesSpawnersAndDarkSpotsOutsideFootprintAreSpared() {
        assertEquals(ALLOWED, spawn(new Monster(new EntityType<>(Monster.class, MobCategory.MONSTER)), NATURAL, LIT));
        // A SPAWNER spawn keeps the position check at DEFAULT, yet the placement check still
        // fails.
        assertEquals(List.of(DEFAULT, FAIL), spawn(modded, MobSpawnType.SPAWNER, LIT));
        // (12,64,12) is in the colony's chunk (0,0), since 12 >> 4 is 0, but it lies outside x 0
        // to 7 and is unlit.
        assertEquals(ALLOWED, spawn(modded, NATURAL, new BlockPos(12, 64, 12)));
    }
}
