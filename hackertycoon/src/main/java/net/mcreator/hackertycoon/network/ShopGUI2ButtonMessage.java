/*
 * Routes button presses from the second shop screen to the server. Button 0 goes back to the first
 * shop screen at the position carried in the message, and buttons 1 to 6 each run one buy
 * procedure with the sender's level and the sender. buffer and the buffer constructor share the
 * same four-int layout, and registerMessage adds the message to HackerTycoonMod's channel during
 * common setup.
 */
package net.mcreator.hackertycoon.network;

import java.util.function.Supplier;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.procedures.BuyGangMaskProcedure;
import net.mcreator.hackertycoon.procedures.BuydiamondProcedure;
import net.mcreator.hackertycoon.procedures.BuyhammerProcedure;
import net.mcreator.hackertycoon.procedures.BuyhwsProcedure;
import net.mcreator.hackertycoon.procedures.BuymaskProcedure;
import net.mcreator.hackertycoon.procedures.BuyvestandglovesProcedure;
import net.mcreator.hackertycoon.procedures.OpenShopGUI1Procedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShopGUI2ButtonMessage {
	/**
	 * x, y and z matter only for button 0, which reopens the first shop at that position.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Must read buttonID, x, y, z in exactly the order buffer writes them.
	 */
	public ShopGUI2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ShopGUI2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ShopGUI2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ShopGUI2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queues handleButtonAction to the game thread with the player who sent the packet, then
		// marks the packet handled.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Each ID is checked by its own if; only the branch equal to buttonID runs. For example,
		// ID 5 runs BuyvestandglovesProcedure alone. IDs outside 0 to 6 do nothing.
		if (buttonID == 0) {
			// Together with button 4 in ShopGUI1ButtonMessage, this lets the player move between
			// the two shop screens at the same position.
			OpenShopGUI1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			BuymaskProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			BuydiamondProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			BuyGangMaskProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			BuyhammerProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			BuyvestandglovesProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			BuyhwsProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HackerTycoonMod.addNetworkMessage(ShopGUI2ButtonMessage.class, ShopGUI2ButtonMessage::buffer, ShopGUI2ButtonMessage::new, ShopGUI2ButtonMessage::handler);
	}
}
