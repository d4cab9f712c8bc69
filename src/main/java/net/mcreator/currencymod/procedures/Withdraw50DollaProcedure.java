/*
 * Withdraws 50 from a player's stored money balance and pays it out as one DOLLAR_50 item. execute
 * first needs a credit card in slot index 1 of the player's open menu, then a balance of at least
 * 50. When both checks pass it gives the item, subtracts 50 from the capability value, sends a
 * green message and queues m_6915_ through CurrencyModMod.queueServerWork. Either failed check
 * sends a red message instead and calls m_6915_ right away.
 */
package net.mcreator.currencymod.procedures;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.init.CurrencyModModItems;
import net.mcreator.currencymod.init.CurrencyModModMenus;
import net.mcreator.currencymod.network.CurrencyModModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class Withdraw50DollaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The card is read from slot index 1 of the open menu. If the entity is not a player, or
		// its menu is not a MenuAccessor, the fallback stack from ItemStack is compared instead.
		if ((entity instanceof Player _plr
				? _plr.f_36096_ instanceof CurrencyModModMenus.MenuAccessor _current
						? _current.getSlots().get(1).m_7993_()
						: ItemStack.f_41583_
						: ItemStack.f_41583_).m_41720_() == CurrencyModModItems.CREDIT_CARD.get()) {
			// A balance of exactly 50 passes and leaves 0. If the capability is absent, a new
			// PlayerVariables supplies the balance for this check, but the ifPresent write below
			// then changes nothing.
			if ((entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES)
					.orElseGet(CurrencyModModVariables.PlayerVariables::new)).money >= 50) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CurrencyModModItems.DOLLAR_50.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The balance is read again after the item is given, so 120 becomes 70.
					// markSyncDirty flags the changed value for syncing.
					double _setval = ((entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES)
							.orElseGet(CurrencyModModVariables.PlayerVariables::new)).money) - 50;
					entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.money = _setval;
						capability.markSyncDirty();
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§aSUCCESFULLY WITHDRAWED 50"), false);
				// The failure branches call m_6915_ at once, but success defers it through the
				// server work queue with a delay of 5.
				CurrencyModMod.queueServerWork(5, () -> {
					if (entity instanceof Player _player)
						_player.m_6915_();
				});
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
}
