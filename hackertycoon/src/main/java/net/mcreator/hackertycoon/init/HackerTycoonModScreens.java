/*
 * Pairs every menu type from HackerTycoonModMenus with its screen constructor during client setup,
 * and declares ScreenAccessor, which MenuAccessor.sendMenuStateUpdate uses to push state changes
 * into the screen that is open. Forge fires FMLClientSetupEvent after registration, so the
 * RegistryObject lookups in clientLoad resolve by then. The pairing list has to be kept in step
 * with the registry: a menu type left out here has no screen given to MenuScreens.m_96206_.
 */
package net.mcreator.hackertycoon.init;

import net.mcreator.hackertycoon.client.gui.AppStoreGUIScreen;
import net.mcreator.hackertycoon.client.gui.CovertbackScreen;
import net.mcreator.hackertycoon.client.gui.CrashMSGGuiScreen;
import net.mcreator.hackertycoon.client.gui.FetcherScreen;
import net.mcreator.hackertycoon.client.gui.JailbreakGUIScreen;
import net.mcreator.hackertycoon.client.gui.KonfigConnectGUIScreen;
import net.mcreator.hackertycoon.client.gui.KonfigDesktopGUIScreen;
import net.mcreator.hackertycoon.client.gui.KonfigGUIScreen;
import net.mcreator.hackertycoon.client.gui.LaptopGuiScreen;
import net.mcreator.hackertycoon.client.gui.PanelJSGuiScreen;
import net.mcreator.hackertycoon.client.gui.PhoneGUIScreen;
import net.mcreator.hackertycoon.client.gui.QLogGuiScreen;
import net.mcreator.hackertycoon.client.gui.RDTPDGuiScreen;
import net.mcreator.hackertycoon.client.gui.RegisterScreen;
import net.mcreator.hackertycoon.client.gui.SellCloudDataGUIScreen;
import net.mcreator.hackertycoon.client.gui.SellDataGUIScreen;
import net.mcreator.hackertycoon.client.gui.Server2GUIScreen;
import net.mcreator.hackertycoon.client.gui.ServerGUIScreen;
import net.mcreator.hackertycoon.client.gui.ShopGUI1Screen;
import net.mcreator.hackertycoon.client.gui.ShopGUI2Screen;
import net.mcreator.hackertycoon.client.gui.TerminalGuiScreen;
import net.mcreator.hackertycoon.client.gui.TestUserLoginPanelScreen;
import net.mcreator.hackertycoon.client.gui.TestUserPanelGuiScreen;
import net.mcreator.hackertycoon.client.gui.TransfererGUIScreen;
import net.mcreator.hackertycoon.world.inventory.AppStoreGUIMenu;
import net.mcreator.hackertycoon.world.inventory.CovertbackMenu;
import net.mcreator.hackertycoon.world.inventory.CrashMSGGuiMenu;
import net.mcreator.hackertycoon.world.inventory.FetcherMenu;
import net.mcreator.hackertycoon.world.inventory.JailbreakGUIMenu;
import net.mcreator.hackertycoon.world.inventory.KonfigConnectGUIMenu;
import net.mcreator.hackertycoon.world.inventory.KonfigDesktopGUIMenu;
import net.mcreator.hackertycoon.world.inventory.KonfigGUIMenu;
import net.mcreator.hackertycoon.world.inventory.LaptopGuiMenu;
import net.mcreator.hackertycoon.world.inventory.PanelJSGuiMenu;
import net.mcreator.hackertycoon.world.inventory.PhoneGUIMenu;
import net.mcreator.hackertycoon.world.inventory.QLogGuiMenu;
import net.mcreator.hackertycoon.world.inventory.RDTPDGuiMenu;
import net.mcreator.hackertycoon.world.inventory.RegisterMenu;
import net.mcreator.hackertycoon.world.inventory.SellCloudDataGUIMenu;
import net.mcreator.hackertycoon.world.inventory.SellDataGUIMenu;
import net.mcreator.hackertycoon.world.inventory.Server2GUIMenu;
import net.mcreator.hackertycoon.world.inventory.ServerGUIMenu;
import net.mcreator.hackertycoon.world.inventory.ShopGUI1Menu;
import net.mcreator.hackertycoon.world.inventory.ShopGUI2Menu;
import net.mcreator.hackertycoon.world.inventory.TerminalGuiMenu;
import net.mcreator.hackertycoon.world.inventory.TestUserLoginPanelMenu;
import net.mcreator.hackertycoon.world.inventory.TestUserPanelGuiMenu;
import net.mcreator.hackertycoon.world.inventory.TransfererGUIMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps the subscription, and with it the screen classes, off a dedicated server. The
 * MOD bus is required because FMLClientSetupEvent is a mod lifecycle event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HackerTycoonModScreens {
	/**
	 * Static because the annotation subscribes the class itself, and only static handlers are
	 * found that way.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the body to the main thread after parallel setup, instead of running
		// it on the setup thread that calls clientLoad.
		event.enqueueWork(() -> {
			// Each line resolves one menu type and hands it to MenuScreens.m_96206_ with a screen
			// constructor; here PHONE_GUI goes with PhoneGUIScreen::new. The menu and screen
			// generic types must match for the method reference to compile.
			MenuScreens.m_96206_(HackerTycoonModMenus.PHONE_GUI.get(), PhoneGUIScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.SHOP_GUI_1.get(), ShopGUI1Screen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.SERVER_GUI.get(), ServerGUIScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.LAPTOP_GUI.get(), LaptopGuiScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.FETCHER.get(), FetcherScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.SELL_DATA_GUI.get(), SellDataGUIScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.SELL_CLOUD_DATA_GUI.get(), SellCloudDataGUIScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.SERVER_2_GUI.get(), Server2GUIScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.RDTPD_GUI.get(), RDTPDGuiScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.SHOP_GUI_2.get(), ShopGUI2Screen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.TERMINAL_GUI.get(), TerminalGuiScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.TEST_USER_LOGIN_PANEL.get(), TestUserLoginPanelScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.TEST_USER_PANEL_GUI.get(), TestUserPanelGuiScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.APP_STORE_GUI.get(), AppStoreGUIScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.KONFIG_GUI.get(), KonfigGUIScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.REGISTER.get(), RegisterScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.KONFIG_CONNECT_GUI.get(), KonfigConnectGUIScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.Q_LOG_GUI.get(), QLogGuiScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.COVERTBACK.get(), CovertbackScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.CRASH_MSG_GUI.get(), CrashMSGGuiScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.PANEL_JS_GUI.get(), PanelJSGuiScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.JAILBREAK_GUI.get(), JailbreakGUIScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.KONFIG_DESKTOP_GUI.get(), KonfigDesktopGUIScreen::new);
			MenuScreens.m_96206_(HackerTycoonModMenus.TRANSFERER_GUI.get(), TransfererGUIScreen::new);
		});
	}

	/**
	 * A screen implementing this receives the same elementType, name and state that were written
	 * into the menu's map, but only on the path where needClientUpdate is true.
	 */
	public interface ScreenAccessor {
		public void updateMenuState(int elementType, String name, Object elementState);
	}
}
