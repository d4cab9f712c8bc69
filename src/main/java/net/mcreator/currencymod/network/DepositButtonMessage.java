/*
 * The deposit screen's button packet: id 0 goes back to the ATM menu at the same block, and ids 1
 * to 7 each run a deposit procedure for the sending player. It uses ButtonMessage's format and is
 * registered on the channel at common setup.
 */
package net.mcreator.currencymod.network;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.init.CurrencyModModMenus;
import net.mcreator.currencymod.procedures.Deposit100DollaProcedure;
import net.mcreator.currencymod.procedures.Deposit10DollaProcedure;
import net.mcreator.currencymod.procedures.Deposit1DollarProcedure;
import net.mcreator.currencymod.procedures.Deposit200DollaProcedure;
import net.mcreator.currencymod.procedures.Deposit20DollaProcedure;
import net.mcreator.currencymod.procedures.Deposit50DollaProcedure;
import net.mcreator.currencymod.procedures.Deposit5DollaProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DepositButtonMessage extends ButtonMessage {
	public DepositButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public DepositButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	@Override
	protected void handle(Player entity) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	/**
	 * Ids 1 to 7 map, in order, to deposits of 1, 5, 10, 20, 50, 100 and 200. These procedures
	 * take only the player, not the level or the position.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Opening the ATM menu replaces the deposit menu, whose close override hands any card in
		// its slot back to the player, as the switch test shows.
		if (buttonID == 0)
			CurrencyModModMenus.openMenu(entity, new BlockPos(x, y, z), CurrencyModModMenus.ATM_GUI);
		if (buttonID == 1)
			Deposit1DollarProcedure.execute(entity);
		if (buttonID == 2)
			Deposit5DollaProcedure.execute(entity);
		if (buttonID == 3)
			Deposit10DollaProcedure.execute(entity);
		if (buttonID == 4)
			Deposit20DollaProcedure.execute(entity);
		if (buttonID == 5)
			Deposit50DollaProcedure.execute(entity);
		if (buttonID == 6)
			Deposit100DollaProcedure.execute(entity);
		if (buttonID == 7)
			Deposit200DollaProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CurrencyModMod.addNetworkMessage(DepositButtonMessage.class, ButtonMessage::buffer, DepositButtonMessage::new, ButtonMessage::handler);
	}
}
