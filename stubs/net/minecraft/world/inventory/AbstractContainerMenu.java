// Stand-in for Minecraft's AbstractContainerMenu: a menu's type, id and slots.
package net.minecraft.world.inventory;

import host.Host;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = new NonNullList<>();
	public final int f_38840_;
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	/**
	 * Minecraft's also hands back the carried stack here.
	 */
	public void m_6877_(Player player) {
	}

	/**
	 * Empties the container back into the player's inventory, or drops it (printed) where the
	 * player has died or left.
	 */
	protected void m_150411_(Player player, Container container) {
		boolean gone = !player.alive || player instanceof ServerPlayer serverPlayer && serverPlayer.disconnected;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8016_(i);
			if (!gone)
				ItemHandlerHelper.giveItemToPlayer(player, stack);
			else if (!stack.m_41619_())
				Host.print("[dropped] " + Host.describe(stack));
		}
	}
}
