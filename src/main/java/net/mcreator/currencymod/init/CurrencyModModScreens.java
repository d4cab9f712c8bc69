/*
 * During client setup, binds each of the three menu types from CurrencyModModMenus to the screen
 * class that draws it. Also declares a callback interface for pushing menu element state by type,
 * name and value.
 */
package net.mcreator.currencymod.init;

import net.mcreator.currencymod.client.gui.AtmGuiScreen;
import net.mcreator.currencymod.client.gui.CardMachineScreen;
import net.mcreator.currencymod.client.gui.DepositScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CurrencyModModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the bindings on the main thread instead of inside the parallel setup
		// handler.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(CurrencyModModMenus.ATM_GUI.get(), AtmGuiScreen::new);
			MenuScreens.m_96206_(CurrencyModModMenus.CARD_MACHINE.get(), CardMachineScreen::new);
			MenuScreens.m_96206_(CurrencyModModMenus.DEPOSIT.get(), DepositScreen::new);
		});
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
