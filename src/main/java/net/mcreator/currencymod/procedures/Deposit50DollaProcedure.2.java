package net.mcreator.currencymod.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.currencymod.init.CurrencyModModItems;
import net.mcreator.currencymod.init.CurrencyModModMenus;
import net.mcreator.currencymod.network.CurrencyModModVariables;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Deposits one $50 bill into the capability balance. It needs the credit card in menu slot 1 and a
 * $50 bill in the player's inventory.
 */
public class Deposit50DollaProcedure {

	/**
	 * Anything that is not a Player, or has no MenuAccessor menu open, reads as an empty stack.
	 * That fails the card check.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the item type in slot 1 is compared, so the card's count and tag are ignored.
		if (((entity instanceof Player _plr && _plr.f_36096_ instanceof CurrencyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).m_7993_() : ItemStack.f_41583_)).m_41720_() == CurrencyModModItems.CREDIT_CARD
				.get()) {
			// Finding one matching bill is enough, because the removal below takes exactly 1.
			if (hasEntityInInventory(entity, new ItemStack(CurrencyModModItems.DOLLAR_50.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(CurrencyModModItems.DOLLAR_50.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// The balance is re-read inside the lambda. With no capability, ifPresent does
				// nothing, so the bill is removed but no money is added.
				entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.money = entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(CurrencyModModVariables.PlayerVariables::new).money + 50;
					capability.markSyncDirty();
				});
				// Messages are sent only on the server side, so a client-side call does not show
				// them twice.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§aSUCCESFULLY DEPOSITED $5" + "0" + "!"), true);
				// Each of the three outcomes ends with the same m_6915_ call on the player.
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cINSUFFICIENT FUNDS!"), true);
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cPlease insert your credit card."), true);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}

	/**
	 * Scans the three inventory lists of a Player and returns true on the first non-empty stack
	 * that matches the given stack. A non-player always gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// The three lists are joined so a bill held in any of them counts.
			List<NonNullList<ItemStack>> itemsets = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : itemsets) {
				for (ItemStack itemstackiterator : list) {
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
