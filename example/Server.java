/*
 * Runs the mod outside the game: it creates the mod on a container, subscribes Config and
 * ColonySpawnGuard to their buses, and loads the server config from the folder in args[0]. It then
 * founds colony 1 with one level-1 building. For three lit positions, it prints the results of a
 * position check and a placement check for a monster-category mob.
 */
import com.dallafen.ColonySpawnGuard;
import com.dallafen.Config;
import com.dallafen.DallaFen;
import com.minecolonies.api.colony.IColonyManager;
import com.minecolonies.api.colony.buildings.IBuilding;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

/** The mod's start: plays the server's part with the folder's config, and prints three spawns. */
public final class Server {

    public static void main(final String[] args) {
        final IEventBus modBus = BusBuilder.builder().build();
        final IEventBus gameBus = BusBuilder.builder().build();
        final ModContainer container = new ModContainer(DallaFen.MODID, modBus);
        new DallaFen(container);
        modBus.register(Config.class);
        gameBus.register(ColonySpawnGuard.class);
        // This call comes after the registrations because it reads the spec given to
        // registerConfig. It also posts ModConfigEvent, which reaches only subscribers already on
        // modBus. A missing file leaves every value at its default.
        container.loadServerConfig(Path.of(args[0]));

        final Level level = new Level();
        final BlockPos corner = new BlockPos(0, 64, 0);
        IColonyManager.getInstance().addColony(level, 1, corner, IBuilding.of(1, corner, new BlockPos(7, 70, 7)));
        final Mob mob = new Mob(new EntityType<>(Mob.class, MobCategory.MONSTER));
        for (final BlockPos pos : List.of(new BlockPos(4, 66, 4), new BlockPos(12, 64, 12), new BlockPos(40, 64, 40))) {
            // This makes the chunk exist so the stub level reports it as loaded. (40,64,40) falls
            // in chunk (2,2), since 40 >> 4 is 2, and no colony claims that chunk. (12,64,12)
            // shares chunk (0,0) with the building but lies outside its footprint.
            level.getChunkAt(pos);
            level.setLight(pos, 15);
            System.out.println(pos + ": position " + gameBus.post(new MobSpawnEvent.PositionCheck(mob, level,
                    MobSpawnType.NATURAL, pos)).getResult() + ", placement " + gameBus.post(
                    new MobSpawnEvent.SpawnPlacementCheck(mob.getType(), level, MobSpawnType.NATURAL, pos)).getResult());
        }
    }
}
