/*
 * Deposits one $1 bill when the open menu holds the credit card in slot 1: the bill leaves the
 * inventory, 1 is added to the money capability, and a status line is shown. hasEntityInInventory
 * decides whether a bill can be taken. Each of the three outcomes (deposit, no bill, no card) ends
 * with m_6915_ on the player.
 */
package net.mcreator.currencymod.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

import net.mcreator.currencymod.init.CurrencyModModItems;
import net.mcreator.currencymod.init.CurrencyModModMenus;
import net.mcreator.currencymod.network.CurrencyModModVariables;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Deposit1DollarProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Returns the stack in slot key 1 of the MenuAccessor's map, or ItemStack.f_41583_ when
		// the entity is not a player or its f_36096_ is not such a menu.
		if ((new Object() {
			public ItemStack getItemStack(Entity entity) {
				if (entity instanceof Player _player && _player.f_36096_ instanceof CurrencyModModMenus.MenuAccessor _menu) {
					Map<Integer, Slot> _slots = _menu.getSlots();
					return _slots.get(1).m_7993_();
				}
				return ItemStack.f_41583_;
			}
		}.getItemStack(entity)).m_41720_() == CurrencyModModItems.CREDIT_CARD.get()) {
			if (hasEntityInInventory(entity, new ItemStack(CurrencyModModItems.DOLLAR_1.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(CurrencyModModItems.DOLLAR_1.get());
					// The predicate matches on m_41720_ alone, and 1 is the count handed to
					// m_36022_.
					_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					// The balance rises only after the bill is taken; e.g. 9 becomes 10.
					capability.money = (entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(CurrencyModModVariables.PlayerVariables::new)).money + 1;
					capability.markSyncDirty();
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("§a" + "SUCCESFULLY DEPOSITED $1") + "!"), true);
				if (entity instanceof Player _player) {
					_player.m_6915_();
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("§c" + "INSUFFICIENT FUNDS") + "!"), true);
				if (entity instanceof Player _player) {
					_player.m_6915_();
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("§c" + "Please insert your credit card") + "."), true);
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Scans f_35974_, f_35975_ and f_35976_ in that order and returns true at the first
			// stack that is not m_41619_ and passes m_41656_ against the one-bill reference stack;
			// non-players give false.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstackiterator : compartment) {
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
