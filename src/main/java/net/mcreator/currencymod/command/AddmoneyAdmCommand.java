/*
 * Registers an increasebalanceadm command that takes an amount and passes the whole command
 * context and the running entity to BalanceAdmAddProcedure. When the source has no entity, a fake
 * player on the server level stands in.
 */
package net.mcreator.currencymod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.currencymod.procedures.BalanceAdmAddProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AddmoneyAdmCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Sources that fail the requires check with argument 2 cannot run the command, and
		// Brigadier rejects amounts below 1 before executes runs.
		event.getDispatcher().register(Commands.m_82127_("increasebalanceadm").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// If the level is not a ServerLevel, the entity stays null and is still passed on.
			if (entity == null && world instanceof ServerLevel serverLevel)
				entity = FakePlayerFactory.getMinecraft(serverLevel);
			BalanceAdmAddProcedure.execute(arguments, entity);
			return 0;
		})));
	}
}
