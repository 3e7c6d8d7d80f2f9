// Plain stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;

public final class ModConfigSpec {
    private final ConfigSpec rules = new ConfigSpec();
    private Config config;

    /** Puts the default where a value is missing, of the wrong type or out of range. */
    public void acceptConfig(final Config loaded) {
        rules.correct(loaded);
        config = loaded;
    }

    public static final class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        /**
         * Drops the lines, unlike NeoForge, which writes them above the next value.
         */
        public Builder comment(final String... lines) {
            return this;
        }

        public BooleanValue define(final String path, final boolean defaultValue) {
            spec.rules.define(path, defaultValue);
            // Before acceptConfig this throws NullPointerException; NeoForge throws
            // IllegalStateException.
            return () -> spec.config.get(path);
        }

        public IntValue defineInRange(final String path, final int defaultValue, final int min, final int max) {
            spec.rules.defineInRange(path, defaultValue, min, max);
            return () -> spec.config.get(path);
        }

        public ModConfigSpec build() {
            return spec;
        }
    }

    public interface BooleanValue { boolean get(); }

    public interface IntValue { int get(); }
}
