/*
 * Routes presses on the phone screen to six server procedures by button id. The message is a
 * button id and x, y, z, encoded as four ints by buffer and decoded in the same order. handler
 * runs handleButtonAction on the main thread with the sending player, and registerMessage
 * registers everything at common setup.
 */
package net.mcreator.hackertycoon.network;

import java.util.function.Supplier;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.procedures.OpenAppStoreGUIProcedure;
import net.mcreator.hackertycoon.procedures.OpenKonfigConnectGUIProcedure;
import net.mcreator.hackertycoon.procedures.OpenRDTPDGuiProcedure;
import net.mcreator.hackertycoon.procedures.OpenSellDataGUIProcedure;
import net.mcreator.hackertycoon.procedures.OpenShopGUI1Procedure;
import net.mcreator.hackertycoon.procedures.OpenTransfererGUIProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PhoneGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads id, x, y, z in the order buffer writes them. Both must change together.
	 */
	public PhoneGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PhoneGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PhoneGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PhoneGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the procedure runs on the main thread, with context.getSender() as the player.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Ids 0 to 5 each map to one procedure, and all of them get the level, the packet's
	 * coordinates and the player. For example, id 4 reaches OpenAppStoreGUIProcedure. Negative ids
	 * and ids above 5 are ignored. The ids must match the ones the phone screen sends, or a press
	 * reaches the wrong procedure.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			OpenShopGUI1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenSellDataGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenRDTPDGuiProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenKonfigConnectGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenAppStoreGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenTransfererGUIProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup, so the channel can decode this message before the phone
		// screen sends one.
		HackerTycoonMod.addNetworkMessage(PhoneGUIButtonMessage.class, PhoneGUIButtonMessage::buffer, PhoneGUIButtonMessage::new, PhoneGUIButtonMessage::handler);
	}
}
