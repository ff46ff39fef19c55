/*
 * Routes shop button presses from a client screen to purchase procedures on the server. Buttons 0
 * to 3 each run one buy procedure with the sender's level and the sender, and button 4 opens the
 * second shop screen at the position carried in the message. The four ints are written by buffer
 * and read by the buffer constructor in the same order, and registerMessage registers the message
 * at common setup.
 */
package net.mcreator.hackertycoon.network;

import java.util.function.Supplier;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.procedures.BuyBaseballbatProcedure;
import net.mcreator.hackertycoon.procedures.BuyLaptopProcedure;
import net.mcreator.hackertycoon.procedures.BuyopserverProcedure;
import net.mcreator.hackertycoon.procedures.BuyserverProcedure;
import net.mcreator.hackertycoon.procedures.OpenShopGUI2Procedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShopGUI1ButtonMessage {
	/**
	 * x, y and z are only used by button 4, to position the second shop screen.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer writes; swapping would send a wrong ID or position.
	 */
	public ShopGUI1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ShopGUI1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ShopGUI1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ShopGUI1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued onto the game thread with the sending player, so the procedures run
		// there rather than on the network thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Separate if blocks, not a switch, but since buttonID holds a single value at most one
		// branch runs; for example ID 2 skips 0 and 1, runs BuyopserverProcedure, and skips 3 and
		// 4. IDs outside 0 to 4 do nothing.
		if (buttonID == 0) {
			BuyLaptopProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			BuyserverProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			BuyopserverProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			BuyBaseballbatProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			// The only branch that forwards the message's x, y and z.
			OpenShopGUI2Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HackerTycoonMod.addNetworkMessage(ShopGUI1ButtonMessage.class, ShopGUI1ButtonMessage::buffer, ShopGUI1ButtonMessage::new, ShopGUI1ButtonMessage::handler);
	}
}
