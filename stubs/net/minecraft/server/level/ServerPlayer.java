// Stand-in for Minecraft's ServerPlayer: the server's player, joined to its client player by the host.
package net.minecraft.server.level;

import host.Host;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public LocalPlayer client;
	public int containerCounter;
	public boolean disconnected;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Host.print((actionBar ? "[action bar] " : "[chat] ") + Host.text(message));
	}

	@Override
	public void m_6915_() {
		// Calls the client player directly, where Minecraft sends a container-close packet.
		if (client != null)
			client.clientSideCloseContainer();
		m_9230_();
	}

	public void m_9230_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}
}
