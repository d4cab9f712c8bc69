/*
 * The ATM screen's button packet. On the server it maps a button id to a withdrawal procedure for
 * a fixed amount or, for id 5, reopens the block's position as the deposit menu. Registration at
 * common setup gives the message its channel id.
 */
package net.mcreator.currencymod.network;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.init.CurrencyModModMenus;
import net.mcreator.currencymod.procedures.Withdraw100DollaProcedure;
import net.mcreator.currencymod.procedures.Withdraw10DollaProcedure;
import net.mcreator.currencymod.procedures.Withdraw200DollaProcedure;
import net.mcreator.currencymod.procedures.Withdraw20DollaProcedure;
import net.mcreator.currencymod.procedures.Withdraw50DollaProcedure;
import net.mcreator.currencymod.procedures.Withdraw5DollaProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AtmGuiButtonMessage extends ButtonMessage {
	public AtmGuiButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public AtmGuiButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	@Override
	protected void handle(Player entity) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	/**
	 * Ids 0 to 4 run the 10, 20, 50, 100 and 200 withdrawals and id 6 runs the 5 withdrawal. An
	 * unknown id matches no branch and does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0)
			Withdraw10DollaProcedure.execute(world, entity);
		if (buttonID == 1)
			Withdraw20DollaProcedure.execute(world, entity);
		if (buttonID == 2)
			Withdraw50DollaProcedure.execute(world, entity);
		if (buttonID == 3)
			Withdraw100DollaProcedure.execute(world, entity);
		if (buttonID == 4)
			Withdraw200DollaProcedure.execute(world, entity);
		// The packet's position becomes the deposit menu's x, y and z, so switching screens keeps
		// pointing at the same block.
		if (buttonID == 5)
			CurrencyModModMenus.openMenu(entity, new BlockPos(x, y, z), CurrencyModModMenus.DEPOSIT);
		if (buttonID == 6)
			Withdraw5DollaProcedure.execute(world, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CurrencyModMod.addNetworkMessage(AtmGuiButtonMessage.class, ButtonMessage::buffer, AtmGuiButtonMessage::new, ButtonMessage::handler);
	}
}
