/*
 * Pays out 10 from the player's money capability as one DOLLAR_10 item, but only while slot 1 of
 * the open menu holds a CREDIT_CARD item. On success the item is given, the balance drops by 10, a
 * message is shown when the level is not client-side, and the menu closes after a queued delay of
 * 5; each failure closes it at once.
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

public class Withdraw10DollaProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof Player _plr && _plr.f_36096_ instanceof CurrencyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).m_7993_() : ItemStack.f_41583_)).m_41720_() == CurrencyModModItems.CREDIT_CARD
				.get()) {
			// A balance of 25 passes and ends at 15, while 9 is refused.
			if (entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(CurrencyModModVariables.PlayerVariables::new).money >= 10) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CurrencyModModItems.DOLLAR_10.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's helper puts the stack into the inventory and drops whatever does not
					// fit near the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					// Re-reads the balance through the capability and writes back that value minus
					// 10; markSyncDirty flags the change for syncing.
					capability.money = entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(CurrencyModModVariables.PlayerVariables::new).money - 10;
					capability.markSyncDirty();
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§aSUCCESFULLY WITHDRAWED 10"), false);
				{
					Entity _ent = entity;
					CurrencyModMod.queueServerWork(5, () -> {
						if (_ent instanceof Player _player)
							_player.m_6915_();
					});
				}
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
