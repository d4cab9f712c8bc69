/*
 * Withdraws 5 from a player's stored money balance and pays it out as a stack of five DOLLAR_1
 * items. execute first needs a credit card in slot index 1 of the player's open menu, then a
 * balance of at least 5. When both checks pass it gives the stack, subtracts 5 from the capability
 * value, sends a green message and queues m_6915_ through CurrencyModMod.queueServerWork. Either
 * failed check sends a red message instead and calls m_6915_ right away.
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

public class Withdraw5DollaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The card is read from slot index 1 of the open menu. A non-player entity, or a menu that
		// is not a MenuAccessor, falls back to the static stack from ItemStack for the comparison.
		if ((entity instanceof Player _plr
				? _plr.f_36096_ instanceof CurrencyModModMenus.MenuAccessor _current
						? _current.getSlots().get(1).m_7993_()
						: ItemStack.f_41583_
						: ItemStack.f_41583_).m_41720_() == CurrencyModModItems.CREDIT_CARD.get()) {
			// Exactly 5 passes and leaves 0, while 4 goes to the insufficient-funds branch. A
			// missing capability is read through a new PlayerVariables here, and the write below
			// is then skipped.
			if ((entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES)
					.orElseGet(CurrencyModModVariables.PlayerVariables::new)).money >= 5) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CurrencyModModItems.DOLLAR_1.get()).m_41777_();
					// The count is set to 5 because five one-dollar items make up the 5 deducted
					// below.
					_setstack.m_41764_(5);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The new value comes from a fresh read after the items are given, so a
					// balance of 7 becomes 2 and is flagged for syncing.
					double _setval = ((entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES)
							.orElseGet(CurrencyModModVariables.PlayerVariables::new)).money) - 5;
					entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.money = _setval;
						capability.markSyncDirty();
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§aSUCCESFULLY WITHDRAWED 5"), false);
				// Only this success path delays m_6915_, queueing it with 5; both failure branches
				// call it immediately.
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
