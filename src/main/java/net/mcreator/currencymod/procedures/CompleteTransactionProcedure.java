/*
 * Completes a transfer whose amount is read from slider state in the player's open menu, deducting
 * it from the money capability and showing result messages only when the level is not client-side.
 * On success the menu closes after a queued delay of 15, otherwise at once.
 */
package net.mcreator.currencymod.procedures;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.init.CurrencyModModMenus;
import net.mcreator.currencymod.network.CurrencyModModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CompleteTransactionProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Reads key "sliderName" under index 2, defaulting to 0; a non-player or a menu without
		// MenuAccessor also gives 0, which passes the check below and deducts nothing.
		double amount = entity instanceof Player _plr && _plr.f_36096_ instanceof CurrencyModModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "sliderName", Double.valueOf(0)) : 0;
		// Negative amounts are refused; with money 50, an amount of 30 succeeds and leaves 20,
		// while 60 takes the insufficient-funds branch.
		if (amount >= 0 && entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(CurrencyModModVariables.PlayerVariables::new).money >= amount) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§aTRANSACTION COMPLETED SUCCESSFULLY"), true);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component
								.m_237113_("§aAMOUNT TRANSFERED:"
										+ amount),
						false);
			entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.money = entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(CurrencyModModVariables.PlayerVariables::new).money
						- amount;
				capability.markSyncDirty();
			});
			{
				Entity _ent = entity;
				CurrencyModMod.queueServerWork(15, () -> {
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
	}
}
