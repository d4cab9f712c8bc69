// Stand-in for Minecraft's ResourceKey, used here only to name registries.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
