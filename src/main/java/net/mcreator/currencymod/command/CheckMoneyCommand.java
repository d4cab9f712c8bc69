/*
 * Registers a balance command with no arguments and no requires check. It passes BalanceProcedure
 * the running entity, or a fake player when the source has none and the level is a ServerLevel.
 */
package net.mcreator.currencymod.command;

import net.mcreator.currencymod.procedures.BalanceProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CheckMoneyCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("balance").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel serverLevel)
				entity = FakePlayerFactory.getMinecraft(serverLevel);
			BalanceProcedure.execute(entity);
			// The result is 0 whatever the procedure does, so no failure is reported back to
			// Brigadier.
			return 0;
		}));
	}
}
