/*
 * Registers the three menu types on a deferred register and gives blocks and button handlers one
 * way to open a menu at a block. It also defines the state-sharing contract that menus implement.
 * A menu's state is a string-keyed map. sendMenuStateUpdate writes to it locally and then mirrors
 * the change to the other side through MenuStateUpdateMessage, whose handler writes the same key
 * there.
 */
package net.mcreator.currencymod.init;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.network.MenuStateUpdateMessage;
import net.mcreator.currencymod.world.inventory.AtmGuiMenu;
import net.mcreator.currencymod.world.inventory.CardMachineMenu;
import net.mcreator.currencymod.world.inventory.DepositMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CurrencyModModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, CurrencyModMod.MODID);
	/**
	 * Each factory builds its menu from the extra-data buffer, which carries the block position
	 * written by openMenu.
	 */
	public static final RegistryObject<MenuType<AtmGuiMenu>> ATM_GUI = REGISTRY.register("atm_gui", () -> IForgeMenuType.create(AtmGuiMenu::new));
	public static final RegistryObject<MenuType<CardMachineMenu>> CARD_MACHINE = REGISTRY.register("asdasd", () -> IForgeMenuType.create(CardMachineMenu::new));
	public static final RegistryObject<MenuType<DepositMenu>> DEPOSIT = REGISTRY.register("deposit", () -> IForgeMenuType.create(DepositMenu::new));

	/**
	 * Opens the menu at the block for a server player; its buffer carries the block position, as
	 * the client's does. Serves the ATM, the card machine and both switch buttons.
	 */
	public static void openMenu(Entity entity, BlockPos pos, RegistryObject<? extends MenuType<?>> menu) {
		// The server-side menu is built from a fresh buffer holding only pos. The screen title is
		// text taken from the menu's registry id.
		if (entity instanceof ServerPlayer player)
			NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, p) -> menu.get().create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)),
					Component.m_237113_(menu.getId().m_135815_())), pos);
	}

	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// Keys join elementType and name with a colon: type 0 and name "amount" give
			// "0:amount". getMenuState below reads with the same key.
			getMenuState().put(elementType + ":" + name, elementState);
			// On the server the value goes to that player's client. On the client it refreshes the
			// open screen only when needClientUpdate is set, and is then always sent to the
			// server.
			if (player instanceof ServerPlayer serverPlayer) {
				CurrencyModMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.m_9236_().m_5776_()) {
				if (Minecraft.m_91087_().f_91080_ instanceof CurrencyModModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				CurrencyModMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// The cast is unchecked, so a stored value of another type fails only where the caller
			// uses it. A missing key yields defaultValue.
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}
}
