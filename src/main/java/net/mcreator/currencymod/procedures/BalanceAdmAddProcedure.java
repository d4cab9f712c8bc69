/*
 * Adds the command's "amount" argument to an entity's stored money and flags the capability for
 * syncing; a null entity, or one without the capability, is left unchanged.
 */
package net.mcreator.currencymod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.currencymod.network.CurrencyModModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class BalanceAdmAddProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			// e.g. money 40 with amount 2.5 gives 42.5.
			capability.money = (entity.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(CurrencyModModVariables.PlayerVariables::new)).money
					+ DoubleArgumentType.getDouble(arguments, "amount");
			capability.markSyncDirty();
		});
	}
}
