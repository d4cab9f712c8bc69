package net.mcreator.currencymod.world.inventory;

import net.mcreator.currencymod.init.CurrencyModModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * The deposit screen's menu: the same card slot and inventory as the ATM's, laid out for the
 * deposit texture.
 */
public class DepositMenu extends AtmGuiMenu {
	public DepositMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CurrencyModModMenus.DEPOSIT.get(), id, inv, extraData, 12, 30, 108);
	}
}
