/*
 * Checks what loading the mod sets up: the money tab's items in order, a screen bound for each of
 * its three menus and no other, and cash ore that gives 2 to 5 experience, needs the right tool
 * and is listed in the pickaxe mineable tag.
 */
package net.mcreator.currencymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import net.mcreator.currencymod.init.CurrencyModModBlocks;
import net.mcreator.currencymod.init.CurrencyModModMenus;
import net.mcreator.currencymod.init.CurrencyModModTabs;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.util.RandomSource;
import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void theMoneyTabListsItsEntriesInOrderAndEachMenuHasItsScreen() {
		new Host();
		// Ids lose their currency_mod: prefix, so bare names are compared in tab order.
		assertEquals(List.of("dollar_1", "dollar_10", "dollar_20", "dollar_50", "dollar_100", "credit_card", "atm", "piece_cash", "cash_ore", "cash_block", "card_machine"),
				CurrencyModModTabs.MONEY.get().m_260957_().stream().map(s -> Host.name(s.m_41720_()).replace("currency_mod:", "")).collect(Collectors.toList()));
		assertEquals(Set.of(CurrencyModModMenus.ATM_GUI.get(), CurrencyModModMenus.CARD_MACHINE.get(), CurrencyModModMenus.DEPOSIT.get()), MenuScreens.SCREENS.keySet());
	}

	@Test
	void cashOreDropsTwoToFiveExperienceAndIsMinedWithAPickaxe() throws IOException {
		new Host();
		// A fixed seed gives the same 200 draws on every run, and their set must be exactly 2 to
		// 5.
		RandomSource random = RandomSource.m_216335_(42);
		Set<Integer> drops = new TreeSet<>();
		for (int i = 0; i < 200; i++)
			drops.add(CurrencyModModBlocks.CASH_ORE.get().getExpDrop(null, null, random, null, 0, 0));
		assertEquals(Set.of(2, 3, 4, 5), drops);
		assertTrue(CurrencyModModBlocks.CASH_ORE.get().properties.requiresCorrectToolForDrops);
		// A missing tag file makes tag null, and readAllBytes then throws.
		try (InputStream tag = LoadTest.class.getResourceAsStream("/data/minecraft/tags/blocks/mineable/pickaxe.json")) {
			assertTrue(new String(tag.readAllBytes(), StandardCharsets.UTF_8).contains("\"currency_mod:cash_ore\""));
		}
	}
}
