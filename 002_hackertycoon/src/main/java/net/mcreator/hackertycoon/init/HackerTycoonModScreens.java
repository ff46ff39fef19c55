package net.mcreator.hackertycoon.init;

import net.mcreator.hackertycoon.client.gui.AppStoreGUIScreen;
import net.mcreator.hackertycoon.client.gui.CovertbackScreen;
import net.mcreator.hackertycoon.client.gui.FetcherScreen;
import net.mcreator.hackertycoon.client.gui.KonfigConnectGUIScreen;
import net.mcreator.hackertycoon.client.gui.KonfigGUIScreen;
import net.mcreator.hackertycoon.client.gui.LaptopGuiScreen;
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
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribed on the mod bus and only on the client distribution, since screen classes do not exist
 * on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HackerTycoonModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Screen binding is deferred to the main thread through enqueueWork, because setup events
		// run in parallel and the screen table is not meant for concurrent writes.
		event.enqueueWork(() -> {
			// Each menu type needs exactly one screen factory here; a menu opened without one has
			// no screen to show on the client.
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
		});
	}

	/**
	 * Lets a screen receive a state change for one named element, with elementType telling how to
	 * read elementState.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
