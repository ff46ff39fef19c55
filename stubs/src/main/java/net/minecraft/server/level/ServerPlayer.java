// Stand-in for Minecraft 1.20.1's ServerPlayer: the server's player; what it shows the client goes straight to the host's client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public boolean connected;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.f_8924_ = server;
	}

	public boolean m_9232_() {
		return !connected;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		if (connected)
			Minecraft.m_91087_().receiveMessage(message, actionBar);
	}

	@Override
	public void m_6915_() {
		m_9230_();
		if (connected)
			Minecraft.m_91087_().f_91074_.clientSideCloseContainer();
	}

	/**
	 * Skips Minecraft's transfer of state from the closed menu to the inventory menu.
	 */
	public void m_9230_() {
		f_36096_.m_6877_(this);
		super.m_6915_();
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, new Vec3(m_20185_(), m_20186_(), m_20189_()), (ServerLevel) m_9236_());
	}
}
