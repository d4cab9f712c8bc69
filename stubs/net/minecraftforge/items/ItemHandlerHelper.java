// Stand-in for Forge's ItemHandlerHelper.giveItemToPlayer: into the inventory, and what does not fit is dropped.
package net.minecraftforge.items;

import host.Host;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (!stack.m_41619_() && !player.m_150109_().m_36054_(stack))
			Host.print("[dropped] " + Host.describe(stack));
	}
}
