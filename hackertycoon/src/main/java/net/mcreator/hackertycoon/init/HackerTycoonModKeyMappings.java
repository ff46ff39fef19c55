/*
 * Declares two client key bindings, open phone on the up arrow and register on R, and registers
 * them on the mod event bus. Each binding overrides its down-state setter to act only on the
 * moment of pressing. It then sends its message to the server and runs the same pressAction
 * locally for the client player. A separate game-bus listener empties each binding's queued clicks
 * on every client tick while no screen is open.
 */
package net.mcreator.hackertycoon.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.network.OpenPhoneMessage;
import net.mcreator.hackertycoon.network.RegisterMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class HackerTycoonModKeyMappings {
	public static final KeyMapping OPEN_PHONE = new KeyMapping("key.hacker_tycoon.open_phone", GLFW.GLFW_KEY_UP, "key.categories.hacker_tycoon") {
		// Previous down state, kept per binding so that holding the key does not repeat the
		// action.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on a false-to-true change: holding the key calls the setter with true
			// again, but the old state is already true, so nothing is sent until a release and a
			// new press.
			if (isDownOld != isDown && isDown) {
				HackerTycoonMod.PACKET_HANDLER.sendToServer(new OpenPhoneMessage());
				OpenPhoneMessage.pressAction(Minecraft.m_91087_().f_91074_);
			}
			// Updated after the check so the next call compares against this call's state.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping REGISTER = new KeyMapping("key.hacker_tycoon.register", GLFW.GLFW_KEY_R, "key.categories.hacker_tycoon") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				HackerTycoonMod.PACKET_HANDLER.sendToServer(new RegisterMessage());
				RegisterMessage.pressAction(Minecraft.m_91087_().f_91074_);
			}
			isDownOld = isDown;
		}
	};

	// Runs on the mod bus at startup; a key mapping that is not registered here does not appear in
	// the controls list.
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_PHONE);
		event.register(REGISTER);
	}

	// Without a bus argument this listener is on the game event bus, which delivers client tick
	// events.
	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Clicks are consumed only when no screen is open. The actions themselves fire from
			// the setter above, so this just keeps the click counters from building up.
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPEN_PHONE.m_90859_();
				REGISTER.m_90859_();
			}
		}
	}
}
