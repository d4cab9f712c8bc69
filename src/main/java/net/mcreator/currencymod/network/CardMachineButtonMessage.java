/*
 * The card machine screen's button packet: id 0 runs the transaction procedure for the sending
 * player on the server, and any other id is ignored. It shares ButtonMessage's four-int format and
 * is registered on the channel at common setup.
 */
package net.mcreator.currencymod.network;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.procedures.CompleteTransactionProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CardMachineButtonMessage extends ButtonMessage {
	public CardMachineButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public CardMachineButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	@Override
	protected void handle(Player entity) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only id 0 does anything, and its procedure receives just the level and the player.
		if (buttonID == 0)
			CompleteTransactionProcedure.execute(entity.m_9236_(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CurrencyModMod.addNetworkMessage(CardMachineButtonMessage.class, ButtonMessage::buffer, CardMachineButtonMessage::new, ButtonMessage::handler);
	}
}
