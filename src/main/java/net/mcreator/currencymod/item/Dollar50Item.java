/*
 * Defines a plain Item with default properties and no behavior of its own.
 */
package net.mcreator.currencymod.item;

import net.minecraft.world.item.Item;

public class Dollar50Item extends Item {
	public Dollar50Item() {
		super(new Item.Properties());
	}
}
