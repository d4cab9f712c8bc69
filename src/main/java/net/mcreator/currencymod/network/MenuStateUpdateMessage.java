/*
 * Moves one menu-state entry between client and server. sendMenuStateUpdate builds the message and
 * the channel encodes it. The handler on the receiving side stores it in the player's open menu
 * under the same type-colon-name key. On the client the handler also passes the value to the open
 * screen.
 */
package net.mcreator.currencymod.network;

import java.util.function.Supplier;

import net.mcreator.currencymod.CurrencyModMod;
import net.mcreator.currencymod.init.CurrencyModModMenus;
import net.mcreator.currencymod.init.CurrencyModModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries a menu element's state (a slider's value, as a double) to the other side's open menu.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MenuStateUpdateMessage {
	private final int elementType;
	private final String name;
	private final Object elementState;

	public MenuStateUpdateMessage(int elementType, String name, Object elementState) {
		this.elementType = elementType;
		this.name = name;
		this.elementState = elementState;
	}

	public MenuStateUpdateMessage(FriendlyByteBuf buffer) {
		// The state is always decoded as a double, whatever type was sent, because the encoder
		// writes every value through Number.doubleValue.
		this(buffer.readInt(), buffer.m_130277_(), buffer.readDouble());
	}

	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		buffer.writeDouble(((Number) message.elementState).doubleValue());
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// A null sender means the message arrived on the client, so the local player's menu is
			// the target.
			Player player = context.getSender() != null ? context.getSender() : Minecraft.m_91087_().f_91074_;
			// If the player has since closed or switched menus, the open one may not be a
			// MenuAccessor, and then the update is dropped.
			if (player.f_36096_ instanceof CurrencyModModMenus.MenuAccessor menu) {
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				if (context.getSender() == null && Minecraft.m_91087_().f_91080_ instanceof CurrencyModModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CurrencyModMod.addNetworkMessage(MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::new, MenuStateUpdateMessage::handler);
	}
}
