/*
 * Drives a scripted game through the laptop block. Each test starts a fresh game, places a laptop
 * at 0 64 -2 and replays console lines (use, click, type, esc, tick) through game.act. It then
 * checks the open screen, the printed output, the inventory or the world's map variables. The
 * helpers chain these lines: run joins their output, terminal types a command and presses the run
 * button, and openPanel forces PanelJS to be executable before launching it from the terminal.
 */
package net.mcreator.hackertycoon;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class LaptopTest {
	private final Main game = Main.start();

	/**
	 * Every use 0 64 -2 line in the tests targets the laptop placed here.
	 */
	LaptopTest() {
		run("give hacker_tycoon:laptop", "hold 1", "place 0 64 -2");
	}

	/**
	 * Outputs are joined in order, so a contains check passes if any one of the lines printed the
	 * text.
	 */
	private String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(game.act(line));
		return out.toString();
	}

	/**
	 * Looked up on each call, so the fields written here (cash, cloud_data, flags) are the same
	 * ones the assertions read back.
	 */
	private HackerTycoonModVariables.MapVariables vars() {
		return HackerTycoonModVariables.MapVariables.get(game.server.m_129783_());
	}

	/**
	 * Names the open screen by its simple class name, or gives none after esc or when a command
	 * has closed the screen.
	 */
	private String screen() {
		Object screen = Minecraft.m_91087_().f_91080_;
		return screen == null ? "none" : screen.getClass().getSimpleName();
	}

	/**
	 * Field 0 is the terminal's input and button 1 submits it, so the terminal (laptop icon 3)
	 * must already be open.
	 */
	private String terminal(String command) {
		return run("type 0 " + command, "click 1");
	}

	/**
	 * Sets the executable flag directly instead of cloning and compiling, then closes whatever is
	 * open, reopens the laptop and starts PanelJS from its terminal.
	 */
	private void openPanel() {
		vars().isPaneljsExecutable = true;
		run("esc", "use 0 64 -2", "click 3");
		terminal("./paneljs.appbin");
	}

	@Test
	void laptopOpensEachAppAndKonfigDesktopOnceInstalled() {
		// Index i-1 holds the screen expected for desktop icon i.
		String[] screens = {"FetcherScreen", "SellCloudDataGUIScreen", "TerminalGuiScreen", "CovertbackScreen"};
		assertTrue(run("use 0 64 -2", "screen").contains("konfig_app_icon.png (hidden)"));
		for (int i = 1; i <= 4; i++) {
			run("click " + i);
			assertEquals(screens[i - 1], screen());
			// Closing and reusing the laptop returns to the desktop, so the next icon click lands
			// on it.
			run("esc", "use 0 64 -2");
		}
		// Installs the desktop Konfig through the phone's app store (key up opens the phone, icon
		// 4, entry 1) before the laptop is reopened.
		run("esc", "key up", "click 4", "click 1", "esc");
		assertFalse(run("use 0 64 -2", "screen").contains("(hidden)"));
		run("click 5");
		assertEquals("KonfigDesktopGUIScreen", screen());
	}

	@Test
	void fetcherGivesOneDataAPress() {
		// Two presses of button 0 give two data items in slot 1, one per press.
		assertTrue(run("use 0 64 -2", "click 1", "click 0", "click 0", "inv").contains("slot 1: 2 hacker_tycoon:data"));
	}

	@Test
	void cloudSellerPaysTwoPerMBAndRefusesZero() {
		// With cloud_data at 0 the sale is refused and cash stays 0.
		assertTrue(run("use 0 64 -2", "click 2", "click 0").contains("Unable to sell"));
		assertEquals(0, vars().cash);
		vars().cloud_data = 15;
		// Marked dirty before the seller is reopened, and the reopened screen must then show 15
		// MB.
		vars().markSyncDirty();
		assertTrue(run("esc", "use 0 64 -2", "click 2", "screen").contains("15 MB"));
		run("click 0");
		// 15 MB at two cash each gives 30, and the whole cloud balance is sold at once, leaving 0.
		assertEquals(30, vars().cash);
		assertEquals(0, vars().cloud_data);
	}

	@Test
	void terminalHintsPatchAndPanelJSInOrder() {
		run("use 0 64 -2", "click 3");
		// The hints chain together: stringaction prints the getmethod command, and running that
		// prints the patch command, each as a chat line.
		assertTrue(terminal("upm stringaction").contains("[chat] upm getmethod --usr=microslop --mth=urlscript --mthlink=urlscript.com/player/datfetch.js"));
		String patch = "upm patch --t upm.com/microslop/vcode --m urlscript --c urlscript .com/player/datfetch.js";
		assertTrue(terminal("upm getmethod --usr=microslop --mth=urlscript --mthlink=urlscript.com/player/datfetch.js").contains("[chat] " + patch));
		// Running the patch exactly as hinted grants a full stack of 64 data in slot 1.
		terminal(patch);
		assertTrue(run("inv").contains("slot 1: 64 hacker_tycoon:data"));
		terminal("./paneljs.appbin");
		// Compiling before cloning must leave PanelJS not executable, so the next launch stays in
		// the terminal.
		terminal("upm exec --using-store --app=jscompile");
		assertFalse(vars().isPaneljsExecutable);
		terminal("./paneljs.appbin");
		assertEquals("TerminalGuiScreen", screen());
		// Cloning alone still does not launch PanelJS; only a compile after the clone, which
		// prints script compiled, makes the launch open it.
		assertTrue(terminal("upm clone --projectname=paneljs").contains("project cloned"));
		terminal("./paneljs.appbin");
		assertEquals("TerminalGuiScreen", screen());
		assertTrue(terminal("upm exec --using-store --app=jscompile").contains("script compiled"));
		terminal("./paneljs.appbin");
		assertEquals("PanelJSGuiScreen", screen());
	}

	@Test
	void unknownCommandCrashesAfterSixtyTicks() {
		run("use 0 64 -2", "click 3");
		// An unknown command closes the terminal at once, and the crash screen follows only after
		// a fixed delay.
		terminal("ls");
		assertEquals("none", screen());
		// 58 ticks must still show no screen and the 59th must open the crash message, which pins
		// the delay to one exact tick.
		for (int i = 0; i < 58; i++)
			game.tick();
		assertEquals("none", screen());
		game.tick();
		assertEquals("CrashMSGGuiScreen", screen());
	}

	@Test
	void usbConverterAddsPendriveBytes() {
		// Places a USB hub at 1 64 -2 and uses it while holding the pendrive from slot 2, which
		// gives the pendrive a contentbytes value.
		run("give hacker_tycoon:usb_hub", "give hacker_tycoon:pendrive", "hold 1", "place 1 64 -2", "hold 2", "use 1 64 -2");
		// Only a lower bound of 10 is checked, because the exact byte count is not fixed by this
		// test.
		double bytes = game.player.m_150109_().m_8020_(2).m_41784_().m_128459_("contentbytes");
		assertTrue(bytes >= 10);
		run("use 0 64 -2", "click 4", "move 30 0", "click 0");
		// The converter (icon 4) moves exactly the pendrive's bytes into cloud_data.
		assertEquals(bytes, vars().cloud_data);
	}

	@Test
	void konfigDesktopSSHAddsFiftyOnlyForQuickfetch() {
		// Sets the install flag directly instead of going through the phone's app store.
		vars().isDesktopKonfigInstalled = true;
		vars().markSyncDirty();
		run("tick", "use 0 64 -2", "click 5", "type 0 C:/quickfetch.ssh", "click 1");
		assertEquals(50, vars().cloud_data);
		// The lowercase drive letter must add nothing, so the path match is case-sensitive and the
		// total stays at 50.
		run("type 0 c:/quickfetch.ssh", "click 1");
		assertEquals(50, vars().cloud_data);
	}

	@Test
	void panelJSDatfetchAndTestUser() {
		openPanel();
		// The Test user panel stays hidden until the test user login succeeds.
		assertTrue(run("screen").contains("Test user panel\" (hidden)"));
		// The first press only installs datfetch; each later press adds 5, so two more presses
		// give 10.
		run("click 0");
		assertTrue(vars().isDatfetchInstalled);
		assertEquals(0, vars().cloud_data);
		run("click 0", "click 0");
		assertEquals(10, vars().cloud_data);
		// root.player is refused; only root.player.testuser sets isTestUser.
		assertTrue(run("click 1", "type 0 root.player", "click 1").contains("login failed"));
		assertFalse(vars().isTestUser);
		run("type 0 root.player.testuser", "click 1");
		assertTrue(vars().isTestUser);
		openPanel();
		// Entering richaf and pressing twice pays 100 once, not 200.
		run("click 2", "type 0 richaf", "click 2", "click 2");
		assertEquals(100, vars().cash);
		// (?s) lets .* cross line breaks, and the pattern needs the three robber pack items in
		// this order in the inventory dump.
		assertTrue(run("type 1 testuser.pack.robber", "click 3", "inv").matches("(?s).*gang_mask_chestplate.*gang_mask_helmet.*baseball_bat.*"));
	}
}
