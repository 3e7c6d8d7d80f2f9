// Plain stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    /**
     * Accepts any strings, unlike Minecraft, which throws on invalid characters.
     */
    public static ResourceLocation fromNamespaceAndPath(final String namespace, final String path) {
        return new ResourceLocation(namespace, path);
    }
}
