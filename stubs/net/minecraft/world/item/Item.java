// Stand-in for Minecraft's Item: its properties (the stack size).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
	private final int maxStackSize;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
	}

	public int m_41459_() {
		return maxStackSize;
	}

	public float m_8102_(ItemStack stack, BlockState state) {
		return 1.0F;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public static class Properties {
		int maxStackSize = 64;

		public Item.Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
