/*
 * Opens the card machine through the Host and checks its menu and screen: the button pays the
 * slider's amount out of the balance and the screen closes fifteen ticks later, a slider value set
 * on the server menu reaches the client's screen, and too small a balance is refused with the
 * screen closing at once.
 */
package net.mcreator.currencymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import host.Host;

import java.util.List;

import net.mcreator.currencymod.client.gui.CardMachineScreen;
import net.mcreator.currencymod.network.CurrencyModModVariables;
import net.mcreator.currencymod.world.inventory.CardMachineMenu;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class CardMachineTest {
	private static Host cardMachine(int balance) {
		Host host = new Host();
		host.step("op 2");
		host.step("/increasebalanceadm " + balance);
		host.step("use currency_mod:card_machine");
		// Drops what these steps printed, so each test compares only its own lines.
		Host.output.clear();
		return host;
	}

	private static double money(Host host) {
		return host.player.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(() -> null).money;
	}

	@Test
	void theButtonPaysTheSlidAmountAndClosesAfterFifteenTicks() {
		Host host = cardMachine(300);
		host.step("slide 120");
		assertEquals(120.0, ((CardMachineMenu) host.player.f_36096_).getMenuState(2, "sliderName", 0.0));
		host.run("click button_complete_transaction");
		// run adds no ticks, so after 14 the screen is still open and the 15th tick closes it.
		host.tick(14);
		assertInstanceOf(CardMachineScreen.class, Minecraft.m_91087_().f_91080_);
		host.tick(1);
		assertNull(Minecraft.m_91087_().f_91080_);
		assertEquals(List.of("[action bar] §aTRANSACTION COMPLETED SUCCESSFULLY", "[chat] §aAMOUNT TRANSFERED:120.0"), Host.output);
		// 300 - 120 = 180.
		assertEquals(180.0, money(host));
		host.tick(20);
	}

	@Test
	void theServersSliderStateMovesTheScreensSlider() {
		Host host = cardMachine(0);
		((CardMachineMenu) host.player.f_36096_).sendMenuStateUpdate(host.player, 2, "sliderName", 120.0, true);
		host.step("screen");
		// The slider prints its value cut to an int inside the label and as the double after it.
		assertEquals("  slider \"$120\" value 120.0", Host.output.get(Host.output.size() - 1));
		assertEquals(120.0, ((CardMachineMenu) host.player.client.f_36096_).getMenuState(2, "sliderName", 0.0));
	}

	@Test
	void tooLittleMoneyIsRefusedAndClosesAtOnce() {
		Host host = cardMachine(249);
		host.run("click button_complete_transaction");
		assertNull(Minecraft.m_91087_().f_91080_);
		assertEquals(List.of("[action bar] §cINSUFFICIENT FUNDS!"), Host.output);
		assertEquals(249.0, money(host));
		host.tick(20);
	}
}
