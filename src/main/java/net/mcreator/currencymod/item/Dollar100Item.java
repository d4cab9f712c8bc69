/*
 * Defines a plain Item with default properties and no behavior of its own.
 */
package net.mcreator.currencymod.item;

import net.minecraft.world.item.Item;

public class Dollar100Item extends Item {
	public Dollar100Item() {
		super(new Item.Properties());
	}
}
