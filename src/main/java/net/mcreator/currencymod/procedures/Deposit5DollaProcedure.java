/*
 * Turns five DOLLAR_1 items into 5 money when a CREDIT_CARD item sits in slot 1 of the player's
 * open menu. The inventory is checked twice, first for any matching stack and then for a count of
 * at least five, before exactly five are removed and the capability's money rises by 5. Every
 * branch ends by closing the menu, and messages are shown only when the level is not client-side.
 */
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

public class Deposit5DollaProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without a player or a MenuAccessor menu the empty stack is compared, so the card test
		// fails and the player is told to insert a card.
		if (((entity instanceof Player _plr && _plr.f_36096_ instanceof CurrencyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).m_7993_() : ItemStack.f_41583_)).m_41720_() == CurrencyModModItems.CREDIT_CARD
				.get()) {
			// a deposit takes five one-dollar bills, so at least five must be present (count 0 only counts)
			if (hasEntityInInventory(entity, new ItemStack(CurrencyModModItems.DOLLAR_1.get())) && entity instanceof Player _plrCount
					&& _plrCount.m_150109_().m_36022_(p -> new ItemStack(CurrencyModModItems.DOLLAR_1.get()).m_41720_() == p.m_41720_(), 0, _plrCount.f_36095_.m_39730_()) >= 5) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(CurrencyModModItems.DOLLAR_1.get()).m_41720_() == p.m_41720_(), 5, _player.f_36095_.m_39730_());
				entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.money = entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(CurrencyModModVariables.PlayerVariables::new).money + 5;
					capability.markSyncDirty();
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§aSUCCESFULLY DEPOSITED $5!"), true);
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
	 * Returns true at the first non-empty stack, in any of the inventory's three item lists, that
	 * matches the given item; a non-player entity always gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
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
