// Stand-in for Minecraft's LocalPlayer: the client's player, joined to its server player by the host.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public final ServerPlayer server;

	public LocalPlayer(Level level, ServerPlayer server) {
		super(level);
		this.server = server;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		server.m_5661_(message, actionBar);
	}

	@Override
	public void m_6915_() {
		// Calls the server player directly, where Minecraft sends a container-close packet to the
		// server.
		server.m_9230_();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		Minecraft.m_91087_().m_91152_(null);
		super.m_6915_();
	}
}
