/*
 * Runs the phone action on the server when the client sends this empty message, which is
 * registered at common setup. handler queues pressAction on the main thread with the sending
 * player.
 */
package net.mcreator.hackertycoon.network;

import java.util.function.Supplier;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.procedures.OpenPhoneGUIProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenPhoneMessage {
	public OpenPhoneMessage() {
	}

	/**
	 * There is no payload: the message's arrival is itself the signal, so reading and writing do
	 * nothing.
	 */
	public OpenPhoneMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(OpenPhoneMessage message, FriendlyByteBuf buffer) {
	}

	public static void handler(OpenPhoneMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender()));
		context.setPacketHandled(true);
	}

	/**
	 * The coordinates come from the player entity on the server, through m_20185_, m_20186_ and
	 * m_20189_, not from the packet.
	 */
	public static void pressAction(Player entity) {
		OpenPhoneGUIProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HackerTycoonMod.addNetworkMessage(OpenPhoneMessage.class, OpenPhoneMessage::buffer, OpenPhoneMessage::new, OpenPhoneMessage::handler);
	}
}
