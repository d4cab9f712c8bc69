/*
 * Defines the card item: an Item whose properties get 16 through m_41487_, and whose m_8102_
 * override returns 0.1f for every stack and block state.
 */
package net.mcreator.currencymod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class CreditCardItem extends Item {
	public CreditCardItem() {
		super(new Item.Properties().m_41487_(16));
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		return 0.1f;
	}
}
