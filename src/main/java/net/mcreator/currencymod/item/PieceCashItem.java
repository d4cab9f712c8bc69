/*
 * Defines a plain Item with default properties and no behavior of its own.
 */
package net.mcreator.currencymod.item;

import net.minecraft.world.item.Item;

public class PieceCashItem extends Item {
	public PieceCashItem() {
		super(new Item.Properties());
	}
}
