/*
 * Declares the menu types of the "hacker_tycoon" namespace in one deferred registry, each built by
 * IForgeMenuType.create from a menu constructor, and defines MenuAccessor, which keeps per-menu
 * state in a map and mirrors each change to the other side with MenuStateUpdateMessage. State
 * entries are keyed as "elementType:name", so the writer and the reader below must build keys the
 * same way. The screens class reads these RegistryObject fields with get() when it pairs each menu
 * type with a screen.
 */
package net.mcreator.hackertycoon.init;

import java.util.Map;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.network.MenuStateUpdateMessage;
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
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HackerTycoonModMenus {
	/**
	 * The RegistryObject fields below resolve only after this register has been attached to the
	 * mod event bus and registration has run; calling get() on one earlier fails.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "hacker_tycoon");
	/**
	 * Each name becomes an id such as "hacker_tycoon:phone_gui" and must be unique within this
	 * register. The supplier runs lazily during registration, and the constructor reference must
	 * fit Forge's factory of window id, player inventory and extra-data buffer.
	 */
	public static final RegistryObject<MenuType<PhoneGUIMenu>> PHONE_GUI = REGISTRY.register("phone_gui", () -> IForgeMenuType.create(PhoneGUIMenu::new));
	public static final RegistryObject<MenuType<ShopGUI1Menu>> SHOP_GUI_1 = REGISTRY.register("shop_gui_1", () -> IForgeMenuType.create(ShopGUI1Menu::new));
	public static final RegistryObject<MenuType<ServerGUIMenu>> SERVER_GUI = REGISTRY.register("server_gui", () -> IForgeMenuType.create(ServerGUIMenu::new));
	public static final RegistryObject<MenuType<LaptopGuiMenu>> LAPTOP_GUI = REGISTRY.register("laptop_gui", () -> IForgeMenuType.create(LaptopGuiMenu::new));
	public static final RegistryObject<MenuType<FetcherMenu>> FETCHER = REGISTRY.register("fetcher", () -> IForgeMenuType.create(FetcherMenu::new));
	public static final RegistryObject<MenuType<SellDataGUIMenu>> SELL_DATA_GUI = REGISTRY.register("sell_data_gui", () -> IForgeMenuType.create(SellDataGUIMenu::new));
	public static final RegistryObject<MenuType<SellCloudDataGUIMenu>> SELL_CLOUD_DATA_GUI = REGISTRY.register("sell_cloud_data_gui", () -> IForgeMenuType.create(SellCloudDataGUIMenu::new));
	public static final RegistryObject<MenuType<Server2GUIMenu>> SERVER_2_GUI = REGISTRY.register("server_2_gui", () -> IForgeMenuType.create(Server2GUIMenu::new));
	public static final RegistryObject<MenuType<RDTPDGuiMenu>> RDTPD_GUI = REGISTRY.register("rdtpd_gui", () -> IForgeMenuType.create(RDTPDGuiMenu::new));
	public static final RegistryObject<MenuType<ShopGUI2Menu>> SHOP_GUI_2 = REGISTRY.register("shop_gui_2", () -> IForgeMenuType.create(ShopGUI2Menu::new));
	public static final RegistryObject<MenuType<TerminalGuiMenu>> TERMINAL_GUI = REGISTRY.register("terminal_gui", () -> IForgeMenuType.create(TerminalGuiMenu::new));
	public static final RegistryObject<MenuType<TestUserLoginPanelMenu>> TEST_USER_LOGIN_PANEL = REGISTRY.register("test_user_login_panel", () -> IForgeMenuType.create(TestUserLoginPanelMenu::new));
	public static final RegistryObject<MenuType<TestUserPanelGuiMenu>> TEST_USER_PANEL_GUI = REGISTRY.register("test_user_panel_gui", () -> IForgeMenuType.create(TestUserPanelGuiMenu::new));
	public static final RegistryObject<MenuType<AppStoreGUIMenu>> APP_STORE_GUI = REGISTRY.register("app_store_gui", () -> IForgeMenuType.create(AppStoreGUIMenu::new));
	public static final RegistryObject<MenuType<KonfigGUIMenu>> KONFIG_GUI = REGISTRY.register("konfig_gui", () -> IForgeMenuType.create(KonfigGUIMenu::new));
	public static final RegistryObject<MenuType<RegisterMenu>> REGISTER = REGISTRY.register("register", () -> IForgeMenuType.create(RegisterMenu::new));
	public static final RegistryObject<MenuType<KonfigConnectGUIMenu>> KONFIG_CONNECT_GUI = REGISTRY.register("konfig_connect_gui", () -> IForgeMenuType.create(KonfigConnectGUIMenu::new));
	public static final RegistryObject<MenuType<QLogGuiMenu>> Q_LOG_GUI = REGISTRY.register("q_log_gui", () -> IForgeMenuType.create(QLogGuiMenu::new));
	public static final RegistryObject<MenuType<CovertbackMenu>> COVERTBACK = REGISTRY.register("covertback", () -> IForgeMenuType.create(CovertbackMenu::new));
	public static final RegistryObject<MenuType<CrashMSGGuiMenu>> CRASH_MSG_GUI = REGISTRY.register("crash_msg_gui", () -> IForgeMenuType.create(CrashMSGGuiMenu::new));
	public static final RegistryObject<MenuType<PanelJSGuiMenu>> PANEL_JS_GUI = REGISTRY.register("panel_js_gui", () -> IForgeMenuType.create(PanelJSGuiMenu::new));
	public static final RegistryObject<MenuType<JailbreakGUIMenu>> JAILBREAK_GUI = REGISTRY.register("jailbreak_gui", () -> IForgeMenuType.create(JailbreakGUIMenu::new));
	public static final RegistryObject<MenuType<KonfigDesktopGUIMenu>> KONFIG_DESKTOP_GUI = REGISTRY.register("konfig_desktop_gui", () -> IForgeMenuType.create(KonfigDesktopGUIMenu::new));
	public static final RegistryObject<MenuType<TransfererGUIMenu>> TRANSFERER_GUI = REGISTRY.register("transferer_gui", () -> IForgeMenuType.create(TransfererGUIMenu::new));

	/**
	 * State is a flat map keyed by elementType and name joined with a colon, so elementType 0 with
	 * name "user" is stored under "0:user" and cannot clash with elementType 1 under the same
	 * name.
	 */
	public interface MenuAccessor {
		/**
		 * Must return a mutable map, because sendMenuStateUpdate writes into it before sending
		 * anything.
		 */
		public Map<String, Object> getMenuState();

		public Map<Integer, Slot> getSlots();

		/**
		 * The local map is updated first on either side. A ServerPlayer then sends the change only
		 * to that player, while the other branch, taken when m_9236_().f_46443_ is true, may
		 * refresh the open screen and then sends the change to the server. A player matching
		 * neither branch only gets the local map change.
		 */
		public default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			// On this branch needClientUpdate is ignored; the receiving side decides what to do
			// with the message.
			if (player instanceof ServerPlayer serverPlayer) {
				HackerTycoonMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.m_9236_().f_46443_) {
				// The screen is read from Minecraft.m_91087_().f_91080_ and is updated only if it
				// implements ScreenAccessor and needClientUpdate is true, so a plain screen or a
				// false flag skips the refresh.
				if (Minecraft.m_91087_().f_91080_ instanceof HackerTycoonModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				// The message goes to the server even when the screen was not refreshed, so the
				// server copy stays in step with the local one.
				HackerTycoonMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Returns defaultValue when no entry exists for the key. Under the Map contract, a key
		 * stored with a null value yields null rather than the default.
		 */
		public default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				// The key must be built exactly as in sendMenuStateUpdate, or a stored value is
				// never found and the default comes back.
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
