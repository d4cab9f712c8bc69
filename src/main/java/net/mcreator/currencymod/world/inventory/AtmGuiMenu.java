package net.mcreator.currencymod.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.currencymod.init.CurrencyModModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;

/**
 * The ATM's menu: the card slot (key 1 in getSlots) and the player's inventory. Whatever is left
 * in the card slot goes back to the player when the menu closes, or is dropped if the player has
 * died or left.
 */
public class AtmGuiMenu extends CardMachineMenu {
	private final Container internal = new SimpleContainer(1);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public AtmGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The card slot sits at 8,56 and the inventory grid starts at y 97.
		this(CurrencyModModMenus.ATM_GUI.get(), id, inv, extraData, 8, 56, 97);
	}

	protected AtmGuiMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int cardX, int cardY, int inventoryY) {
		super(type, id, inv, extraData);
		// The card slot is stored under key 1, so getSlots callers find it there.
		this.customSlots.put(1, this.m_38897_(new Slot(internal, 0, cardX, cardY)));
		// Inventory indices 9 to 35 fill three rows 18 pixels apart. The hotbar, indices 0 to 8,
		// sits 58 below the grid top, for example 97 + 58 = 155.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, inventoryY + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, inventoryY + 58));
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Only the server hands back the card slot's contents, so the item is not duplicated by
		// the client.
		if (playerIn instanceof ServerPlayer)
			this.m_150411_(playerIn, internal);
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}
}
