// Stand-in for Minecraft 1.20.1's LocalPlayer: the client's player; what it tells the server goes straight to the host's server.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level) {
		super(level);
		this.minecraft = minecraft;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		minecraft.receiveMessage(message, actionBar);
	}

	@Override
	public void m_6915_() {
		clientSideCloseContainer();
		// Reaches every player on the list, not only this client's.
		for (ServerPlayer player : minecraft.m_91092_().m_6846_().m_11314_())
			player.m_9230_();
	}

	public void clientSideCloseContainer() {
		super.m_6915_();
		minecraft.m_91152_(null);
	}
}
