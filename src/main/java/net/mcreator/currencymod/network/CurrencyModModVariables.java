/*
 * Keeps one number per player, money, as a Forge capability. It is attached to every player, saved
 * through NBT, copied onto the new player object on clone, and mirrored to that player's client.
 * Code that changes money calls markSyncDirty. At the end of the player's next tick the server
 * then sends the value in a PlayerVariablesSyncMessage, whose client handler overwrites the local
 * copy. Login and respawn sync without checking the flag.
 */
package net.mcreator.currencymod.network;

import java.util.function.Supplier;

import net.mcreator.currencymod.CurrencyModMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CurrencyModModVariables {
	/**
	 * The token-backed capability becomes usable once PlayerVariables is registered in
	 * init(RegisterCapabilitiesEvent).
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Gives the sync message its id on the shared channel at common setup, alongside the
		// button messages.
		CurrencyModMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			event.getEntity().getCapability(PLAYER_VARIABLES).ifPresent(vars -> vars.syncPlayerVariables(event.getEntity()));
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			event.getEntity().getCapability(PLAYER_VARIABLES).ifPresent(vars -> vars.syncPlayerVariables(event.getEntity()));
		}

		@SubscribeEvent
		public static void onPlayerTickUpdateSyncPlayerVariables(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END)
				event.player.getCapability(PLAYER_VARIABLES).ifPresent(vars -> {
					// syncPlayerVariables clears the flag on either side but sends only for a
					// server player, so a dirty flag on the client causes no packet.
					if (vars._syncDirty)
						vars.syncPlayerVariables(event.player);
				});
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player is revived so its capability can be read, then invalidated again
			// after the copy. If the capability is absent, a fresh instance supplies money 0.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES).orElseGet(PlayerVariables::new);
			// Only money is copied, and it is copied on every clone event, so the balance carries
			// over to the new player object.
			event.getEntity().getCapability(PLAYER_VARIABLES).ifPresent(clone -> clone.money = original.money);
			event.getOriginal().invalidateCaps();
		}
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Other entities get no provider, so a PLAYER_VARIABLES lookup on them finds nothing.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(CurrencyModMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The same PlayerVariables object backs every lookup and both NBT methods, so changes made
		 * through the capability are the ones saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Returns instance only for PLAYER_VARIABLES and empty for any other capability,
			// whatever the side.
			return PLAYER_VARIABLES.orEmpty(cap, instance);
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Kept as a double both in NBT and on the wire.
		 */
		public double money = 0;
		private boolean _syncDirty = false;

		public void markSyncDirty() {
			_syncDirty = true;
		}

		public void syncPlayerVariables(Entity entity) {
			_syncDirty = false;
			if (entity instanceof ServerPlayer serverPlayer)
				CurrencyModMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(money));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("money", money);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			money = nbt.m_128459_("money");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final double money;

		public PlayerVariablesSyncMessage(double money) {
			this.money = money;
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.readDouble());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.money);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client's main thread and overwrites the local player's money with the
			// server's value.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES).ifPresent(vars -> vars.money = message.money));
			context.setPacketHandled(true);
		}
	}
}
