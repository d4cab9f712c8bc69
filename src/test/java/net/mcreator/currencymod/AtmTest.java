/*
 * Drives the ATM end to end through a Host harness. Each test builds a player with a balance and a
 * credit card at an open ATM screen, then presses buttons. It checks the chat and action-bar
 * output, the inventory, the balance on the server and client players, and which screen and menu
 * are open. Together the tests pin the withdraw and deposit amounts, the screen switch, card
 * dropping and the failure messages.
 */
package net.mcreator.currencymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;

import java.util.List;

import net.mcreator.currencymod.client.gui.AtmGuiScreen;
import net.mcreator.currencymod.client.gui.DepositScreen;
import net.mcreator.currencymod.network.CurrencyModModVariables;
import net.mcreator.currencymod.world.inventory.AtmGuiMenu;
import net.mcreator.currencymod.world.inventory.DepositMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class AtmTest {
	private static double money(Player player) {
		// Tests pass both the server player and its client counterpart, to check that the balance
		// sync arrived.
		return player.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(() -> null).money;
	}

	private static String inventory(Player player) {
		StringBuilder items = new StringBuilder();
		// Lists non-empty stacks in inventory order, each followed by "; ", so an empty inventory
		// gives an empty string.
		for (ItemStack stack : player.m_150109_().f_35974_)
			if (!stack.m_41619_())
				items.append(Host.describe(stack)).append("; ");
		return items.toString();
	}

	/**
	 * A player with the given balance, the card and these items, at an open ATM screen.
	 */
	private static Host atm(int balance, String... gives) {
		Host host = new Host();
		host.step("op 2");
		host.step("/increasebalanceadm " + balance);
		host.step("give currency_mod:credit_card");
		for (String give : gives)
			host.step("give " + give);
		host.step("use currency_mod:atm");
		// Output is cleared after setup, so each test's assertions see only messages from its own
		// steps.
		Host.output.clear();
		return host;
	}

	@Test
	void theAtmScreenShowsItsTextureLabelsButtonsAndCardSlot() {
		Host host = atm(1);
		host.step("screen");
		assertEquals(List.of("screen AtmGuiScreen 181x179 at 123,30", "  texture currency_mod:textures/screens/atm_gui.png 181x179 (found)", "  label \"ATM\" at 11,15", "  label \"Card\" at 7,44",
				"  button \"$10\" (gui.currency_mod.atm_gui.button_10)", "  button \"$20\" (gui.currency_mod.atm_gui.button_20)", "  button \"$50\" (gui.currency_mod.atm_gui.button_50)",
				"  button \"$100\" (gui.currency_mod.atm_gui.button_100)", "  button \"$200\" (gui.currency_mod.atm_gui.button_200)", "  button \"Deposit\" (gui.currency_mod.atm_gui.button_deposit)",
				"  button \"$5\" (gui.currency_mod.atm_gui.button_5)", "  slot 0 at 8,56: empty", "  player inventory: 36 slots"), Host.output);
		host.step("esc");
		assertNull(Minecraft.m_91087_().f_91080_);
		// After esc no screen is open, and the player's two menu fields hold the same menu again.
		assertEquals(host.player.f_36095_, host.player.f_36096_);
	}

	@Test
	void withdrawGivesTheBillTakesTheAmountAndClosesAfterFiveTicks() {
		Host host = atm(100);
		host.run("put currency_mod:credit_card 0");
		host.run("click button_10");
		assertEquals(List.of("[chat] §aSUCCESFULLY WITHDRAWED 10"), Host.output);
		// The screen and menu outlast four ticks and close on the fifth, matching a close delayed
		// by five ticks.
		host.tick(4);
		assertInstanceOf(AtmGuiScreen.class, Minecraft.m_91087_().f_91080_);
		assertInstanceOf(AtmGuiMenu.class, host.player.f_36096_);
		host.tick(1);
		assertNull(Minecraft.m_91087_().f_91080_);
		assertEquals(host.player.f_36095_, host.player.f_36096_);
		assertEquals("1 currency_mod:dollar_10; 1 currency_mod:credit_card; ", inventory(host.player));
		// 100 minus 10 leaves 90 on the server player and, after the sync, on the client player
		// too.
		assertEquals(90.0, money(host.player));
		assertEquals(90.0, money(host.player.client));
		host.tick(20);
	}

	@Test
	void theDepositButtonSwitchesToDepositAndWithdrawSwitchesBack() {
		Host host = atm(1);
		host.step("put currency_mod:credit_card 0");
		host.step("click button_deposit");
		DepositScreen deposit = assertInstanceOf(DepositScreen.class, Minecraft.m_91087_().f_91080_);
		DepositMenu menu = assertInstanceOf(DepositMenu.class, host.player.f_36096_);
		// The deposit menu keeps the ATM's block position, 0, 64, 2.
		assertEquals(List.of(0, 64, 2), List.of(menu.x, menu.y, menu.z));
		// The card put in the ATM slot is back in the inventory after the switch.
		assertEquals("1 currency_mod:credit_card; ", inventory(host.player));
		host.step("click button_withdraw");
		assertInstanceOf(AtmGuiScreen.class, Minecraft.m_91087_().f_91080_);
		assertEquals(AtmGuiMenu.class, host.player.f_36096_.getClass());
		assertEquals(2, ((AtmGuiMenu) host.player.f_36096_).z);
	}

	@Test
	void depositTakesTheBillAddsTheAmountAndClosesAtOnce() {
		Host host = atm(1, "currency_mod:dollar_10");
		host.step("click button_deposit");
		host.run("put currency_mod:credit_card 0");
		host.run("click button_10");
		assertNull(Minecraft.m_91087_().f_91080_);
		host.tick(1);
		assertEquals(List.of("[action bar] §aSUCCESFULLY DEPOSITED $10!"), Host.output);
		assertEquals("1 currency_mod:credit_card; ", inventory(host.player));
		// A balance of 1 plus the deposited 10 gives 11, seen on the client after one tick.
		assertEquals(11.0, money(host.player.client));
	}

	@Test
	void withoutTheCardOrTheMoneyNothingChangesAndTheScreenClosesAtOnce() {
		Host host = atm(150, "currency_mod:dollar_1 4", "currency_mod:dollar_100");
		host.run("click button_5");
		assertNull(Minecraft.m_91087_().f_91080_);
		host.step("use currency_mod:atm");
		host.run("put currency_mod:credit_card 0");
		host.run("click button_200");
		assertNull(Minecraft.m_91087_().f_91080_);
		for (String button : List.of("button_5", "button_200")) {
			host.step("use currency_mod:atm");
			host.step("click button_deposit");
			host.run("put currency_mod:credit_card 0");
			host.run("click " + button);
			assertNull(Minecraft.m_91087_().f_91080_);
		}
		host.step("use currency_mod:atm");
		host.step("click button_deposit");
		host.step("click button_1");
		host.tick(20);
		// Expected order: no card for the $5 withdrawal, then short funds for the $200 withdrawal
		// with 150 held. Next, short bills for the $5 deposit with four $1 bills and for the $200
		// deposit with one $100 bill. Last, no card for the $1 deposit.
		assertEquals(List.of("[action bar] §cPlease insert your credit card.", "[action bar] §cINSUFFICIENT FUNDS!", "[action bar] §cINSUFFICIENT FUNDS!", "[action bar] §cINSUFFICIENT FUNDS!",
				"[action bar] §cPlease insert your credit card."), Host.output);
		assertEquals("1 currency_mod:credit_card; 4 currency_mod:dollar_1; 1 currency_mod:dollar_100; ", inventory(host.player));
		// Every failure leaves both the items and the 150 balance unchanged.
		assertEquals(150.0, money(host.player));
	}

	@Test
	void aCardLeftInTheSlotIsDroppedWhenThePlayerLeavesOrDies() {
		Host host = atm(1);
		host.step("put currency_mod:credit_card 0");
		host.step("rejoin");
		host.step("give currency_mod:credit_card");
		host.step("use currency_mod:atm");
		host.step("click button_deposit");
		host.step("put currency_mod:credit_card 0");
		host.step("respawn");
		// One drop is the card left at the ATM on rejoin, and one is the card left at the deposit
		// screen on respawn.
		assertEquals(List.of("[dropped] 1 currency_mod:credit_card", "[dropped] 1 currency_mod:credit_card"), Host.output);
	}

	@Test
	void fiveAndTwoHundredMoveAsOneDollarAndHundredDollarBillsBothWays() {
		Host host = atm(205);
		for (String button : List.of("button_5", "button_200")) {
			host.step("use currency_mod:atm");
			host.step("put currency_mod:credit_card 0");
			host.step("click " + button);
		}
		// 205 comes out as five $1 bills for $5 and two $100 bills for $200, leaving a balance of
		// 0.
		assertEquals("5 currency_mod:dollar_1; 2 currency_mod:dollar_100; 1 currency_mod:credit_card; ", inventory(host.player));
		assertEquals(0.0, money(host.player));
		host.step("give currency_mod:dollar_1 2");
		for (String button : List.of("button_5", "button_200")) {
			host.step("use currency_mod:atm");
			host.step("click button_deposit");
			host.step("put currency_mod:credit_card 0");
			host.step("click " + button);
		}
		// Two extra $1 bills make seven. Depositing $5 takes five of them and $200 takes both $100
		// bills, restoring 205.
		assertEquals("2 currency_mod:dollar_1; 1 currency_mod:credit_card; ", inventory(host.player));
		assertEquals(205.0, money(host.player));
		assertTrue(Host.output.containsAll(List.of("[chat] §aSUCCESFULLY WITHDRAWED 5", "[chat] §aSUCCESFULLY WITHDRAWED 200", "[action bar] §aSUCCESFULLY DEPOSITED $5!", "[action bar] §aSUCCESFULLY DEPOSITED $200!")));
	}
}
