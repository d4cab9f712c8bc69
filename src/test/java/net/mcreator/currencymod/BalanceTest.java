/*
 * Runs the balance commands through the Host and checks what they print and store: /balance puts
 * the money on the action bar for the player but adds no line from the console,
 * /increasebalanceadm needs permission level 2 and a double of at least 1, and the money reaches
 * the client a tick later and survives rejoin and respawn.
 */
package net.mcreator.currencymod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Host;

import java.util.List;

import net.mcreator.currencymod.network.CurrencyModModVariables;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class BalanceTest {
	private static double money(Player player) {
		return player.getCapability(CurrencyModModVariables.PLAYER_VARIABLES).orElseGet(() -> null).money;
	}

	@Test
	void balanceShowsTheMoneyOnTheActionBarToAnyone() {
		Host host = new Host();
		host.step("/balance");
		host.step("console /balance");
		assertEquals(List.of("[action bar] §8YOUR CURRENT BALANCE IS: 0.0"), Host.output);
	}

	@Test
	void increaseBalanceNeedsLevelTwoAndAtLeastOne() {
		Host host = new Host();
		host.step("/increasebalanceadm 50");
		host.step("op 2");
		host.step("/increasebalanceadm 0");
		host.step("/increasebalanceadm x");
		host.step("/increasebalanceadm 50");
		host.step("/increasebalanceadm 2.5");
		assertEquals(List.of("[error] Unknown command at position 0: <--[HERE]",
				"[error] Double must not be less than 1.0, found 0.0 at position 19: ...alanceadm <--[HERE]",
				"[error] Invalid double 'x' at position 19: ...alanceadm <--[HERE]"), Host.output);
		// Only 50 and 2.5 pass, so 50 + 2.5 = 52.5.
		assertEquals(52.5, money(host.player));
	}

	@Test
	void theBalanceIsSavedCopiedOnRespawnAndFollowedByTheClient() {
		Host host = new Host();
		host.run("op 2");
		host.run("/increasebalanceadm 50");
		// run skips the 20 ticks that step adds, so the client copy still reads 0 until one tick
		// passes.
		assertEquals(0.0, money(host.player.client));
		host.tick(1);
		assertEquals(50.0, money(host.player.client));
		host.step("rejoin");
		assertEquals(50.0, money(host.player));
		assertEquals(50.0, money(host.player.client));
		host.step("respawn");
		host.step("/balance");
		assertEquals(50.0, money(host.player.client));
		assertEquals(List.of("[action bar] §8YOUR CURRENT BALANCE IS: 50.0"), Host.output);
	}
}
