// Plain stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import java.nio.file.Path;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final IEventBus modBus;
    private ModConfigSpec serverConfig;

    public ModContainer(final String modId, final IEventBus modBus) {
        this.modId = modId;
        this.modBus = modBus;
    }

    public void registerConfig(final ModConfig.Type type, final ModConfigSpec spec) {
        // Ignores type, unlike NeoForge, which derives the config file's name from it.
        serverConfig = spec;
    }

    /** Loads MODID-server.toml, or defaults where it is missing, then posts ModConfigEvent. */
    public void loadServerConfig(final Path serverConfigDir) {
        final Path file = serverConfigDir.resolve(modId + "-server.toml");
        serverConfig.acceptConfig(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
        modBus.post(new ModConfigEvent());
    }
}
