/*
 * Routes presses on the laptop screen to five server procedures by button id. The message is a
 * button id and x, y, z, sent as four ints by buffer and read back in that order. handler queues
 * handleButtonAction on the main thread with the sending player, and registerMessage registers the
 * message at common setup.
 */
package net.mcreator.hackertycoon.network;

import java.util.function.Supplier;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.procedures.OpenCovertbackProcedure;
import net.mcreator.hackertycoon.procedures.OpenFetcherProcedure;
import net.mcreator.hackertycoon.procedures.OpenKonfigDesktopGUIProcedure;
import net.mcreator.hackertycoon.procedures.OpenSellCloudDataGUIProcedure;
import net.mcreator.hackertycoon.procedures.OpenTerminalGuiProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LaptopGuiButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Must read the four ints in the order buffer wrote them, id first.
	 */
	public LaptopGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public LaptopGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(LaptopGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(LaptopGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The queued call uses context.getSender(), so each procedure acts for the player who
		// pressed the button.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Handled ids run from 1 to 5, so id 0 and any id above 5 do nothing. For example, id 3 passes
	 * the level, the coordinates from the packet and the player to OpenTerminalGuiProcedure. Every
	 * branch forwards the same arguments, so adding a button means adding one more id check.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 1) {
			OpenFetcherProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenSellCloudDataGUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OpenTerminalGuiProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenCovertbackProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenKonfigDesktopGUIProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the encoder, decoder and handler with the mod channel during common setup.
		HackerTycoonMod.addNetworkMessage(LaptopGuiButtonMessage.class, LaptopGuiButtonMessage::buffer, LaptopGuiButtonMessage::new, LaptopGuiButtonMessage::handler);
	}
}
