// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	/**
	 * Only a key here, unlike Forge's registries, which hold entries.
	 */
	public static final IForgeRegistry<Block> BLOCKS = () -> new ResourceKey<>(new ResourceLocation("block"));
	public static final IForgeRegistry<Item> ITEMS = () -> new ResourceKey<>(new ResourceLocation("item"));
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = () -> new ResourceKey<>(new ResourceLocation("menu"));
}
