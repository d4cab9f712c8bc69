/*
 * Sends a player a § formatted line with the money in its capability, through m_5661_ with true;
 * null and non-player entities get nothing.
 */
package net.mcreator.currencymod.procedures;

import net.mcreator.currencymod.network.CurrencyModModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BalanceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The line is sent only when m_5776_ of the player's m_9236_() is false; without the
		// capability, money is read from a new PlayerVariables.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("§8" + "YOUR CURRENT BALANCE IS: ") + (entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(CurrencyModModVariables.PlayerVariables::new)).money), true);
	}
}
