package com.dallafen;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

/**
 * Extends MineColonies protection to hostile mobs from other mods.
 * MineColonies natively only protects from vanilla mobs (Enemy); this mod
 * reproduces this protection for other hostile mobs.
 */
@Mod(DallaFen.MODID)
public class DallaFen {
    public static final String MODID = "dallafen";

    public DallaFen(ModContainer modContainer) {
        // As a SERVER config, the values are loaded per world. The static defaults in Config apply
        // until then.
        modContainer.registerConfig(ModConfig.Type.SERVER, Config.SPEC);
    }
}
