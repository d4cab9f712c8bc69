// Stand-in for Forge's IForgeRegistry, used here only for its key.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;

public interface IForgeRegistry<V> {
	ResourceKey<V> getRegistryKey();
}
