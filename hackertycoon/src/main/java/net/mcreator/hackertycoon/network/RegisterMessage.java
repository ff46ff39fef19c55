/*
 * A message with no payload that, when received on the server, runs OpenRegisterProcedure for the
 * sending player. The encoder writes nothing and the buffer constructor reads nothing, so the
 * packet body is empty. registerMessage registers these pieces during common setup, and handler
 * defers pressAction to the game thread.
 */
package net.mcreator.hackertycoon.network;

import java.util.function.Supplier;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.procedures.OpenRegisterProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegisterMessage {
	public RegisterMessage() {
	}

	/**
	 * Reads nothing, matching buffer, which writes nothing.
	 */
	public RegisterMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(RegisterMessage message, FriendlyByteBuf buffer) {
	}

	public static void handler(RegisterMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender()));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity) {
		// Hands the procedure the player's level, three further values read from the player, and
		// the player itself.
		OpenRegisterProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HackerTycoonMod.addNetworkMessage(RegisterMessage.class, RegisterMessage::buffer, RegisterMessage::new, RegisterMessage::handler);
	}
}
