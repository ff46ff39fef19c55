/*
 * Drives the phone, opened with key up (registration uses key r), through scripted console lines
 * in a fresh game per test. Each test clicks app icons and buttons and types into fields. It then
 * checks the printed screen dump, the inventory slots, the map variables or the player's
 * capability. setCash writes cash and event credits straight into the map variables and marks them
 * for sync. konfig replays the full path: register bob/pw, install Konfig from the app store, then
 * log into it with a chosen password.
 */
package net.mcreator.hackertycoon;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class PhoneTest {
	/**
	 * Not final because promoCodesPayOncePerWorld swaps in a second game.
	 */
	private Main game = Main.start();

	private String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(game.act(line));
		return out.toString();
	}

	private HackerTycoonModVariables.MapVariables vars() {
		return HackerTycoonModVariables.MapVariables.get(game.server.m_129783_());
	}

	private void setCash(double cash, double ec) {
		vars().cash = cash;
		vars().event_credits = ec;
		vars().markSyncDirty();
	}

	/**
	 * Returns all output along the way plus the final screen dump; password pw reaches
	 * KonfigGUIScreen and any other password must be refused.
	 */
	private String konfig(String pass) {
		return run("key r", "type 0 bob", "type 1 pw", "click 2", "esc", "key up", "click 4", "click 0", "esc", "key up", "click 3", "type 0 bob", "type 1 " + pass, "click 2", "screen");
	}

	@Test
	void phoneOpensEachAppAndKonfigOnceInstalled() {
		String[] screens = {"ShopGUI1Screen", "SellDataGUIScreen", "RDTPDGuiScreen", "KonfigConnectGUIScreen", "AppStoreGUIScreen", "TransfererGUIScreen"};
		// The Konfig icon stays hidden until the app store installs it.
		assertTrue(run("key up", "screen").contains("konfig_app_icon.png (hidden)"));
		run("esc", "key up", "click 4", "click 0", "esc");
		assertFalse(run("key up", "screen").contains("(hidden)"));
		// Icon i opens screens[i]; each round closes and reopens the phone so the next icon is on
		// the home screen.
		for (int i = 0; i < 6; i++)
			assertTrue(run("click " + i, "screen", "esc", "key up").contains(screens[i]), screens[i]);
	}

	@Test
	void registerStoresLoginThenRefusesIt() {
		run("key r", "type 0 bob", "type 1 pw", "click 2");
		assertEquals("bob", vars().HTDP_Username);
		assertEquals("pw", vars().HTDP_Password);
		// A second register press with a login already stored must print Error code: 526; contains
		// is case-sensitive, and this text differs in case from the Konfig login's Error Code:
		// 848.
		assertTrue(run("click 2").contains("Error code: 526"));
	}

	@Test
	void shopBuysWithCashAndEventCredits() {
		setCash(320, 1000);
		// The first purchase costs 20 (320 to 300). The second page then spends the remaining 300
		// cash and all 1000 event credits, leaving 64 in the diamonds variable rather than as
		// diamond items.
		run("key up", "click 0", "click 0");
		assertEquals(300, vars().cash);
		assertTrue(run("click 4", "screen").contains("ShopGUI2Screen"));
		run("click 2", "click 6");
		assertEquals(0, vars().cash);
		assertEquals(64, vars().diamonds);
		assertEquals(0, vars().event_credits);
		String inv = run("inv");
		assertTrue(inv.contains("hacker_tycoon:laptop") && inv.contains("hacker_tycoon:halloween_sword") && !inv.contains("minecraft:diamond"), inv);
		// Button 0 on the second page goes back to the first.
		assertTrue(run("click 0", "screen").contains("ShopGUI1Screen"));
	}

	@Test
	void sellDataPaysOnePerItem() {
		run("give hacker_tycoon:data 40", "key up", "click 1", "move 29 0", "click 0");
		// 40 data sell for 40 cash, one each, emptying the sale slot.
		assertEquals(40, vars().cash);
		assertTrue(run("slots").contains("[0] empty"));
	}

	@Test
	void diamondsWithdrawIntoSlot() {
		vars().diamonds = 30;
		vars().markSyncDirty();
		// The withdraw screen shows the diamonds variable's balance.
		assertTrue(run("key up", "click 2", "screen").contains("30 Diamonds"));
		assertTrue(run("click 0", "slots").contains("[0] 30 minecraft:diamond"));
		assertEquals(0, vars().diamonds);
		// With 0 diamonds left, another withdraw leaves the slot at 30.
		assertTrue(run("click 0", "slots").contains("[0] 30 minecraft:diamond"));
		vars().diamonds = 50;
		// With 30 already in the slot, only 34 of the 50 fit into a stack of 64, so 16 stay
		// behind.
		assertTrue(run("click 0", "slots").contains("[0] 64 minecraft:diamond"));
		assertEquals(16, vars().diamonds);
	}

	@Test
	void konfigLoginPacksAndQLog() {
		assertTrue(konfig("pw").contains("KonfigGUIScreen"));
		// (?s) lets .* cross line breaks, and the three robber pack items must appear in this
		// order.
		assertTrue(run("type 0 testuser.pack.robber", "click 3", "inv").matches("(?s).*gang_mask_chestplate.*gang_mask_helmet.*baseball_bat.*"));
		run("click 2", "type 0 bob", "type 1 pw", "click 2");
		// orElse(null) makes this throw if the player has no capability; the QLog login with
		// bob/pw must set isQLogConnected.
		assertTrue(game.player.getCapability(HackerTycoonModVariables.PLAYER_VARIABLES).orElse(null).isQLogConnected);
	}

	@Test
	void appStoreInstallsAndJailbreaks() {
		run("key up", "click 4", "click 0", "click 1");
		assertTrue(vars().isKonfigInstalled && vars().isDesktopKonfigInstalled);
		assertTrue(run("click 2", "screen").contains("JailbreakGUIScreen"));
		run("click 0");
		assertTrue(vars().isJailbroken);
	}

	@Test
	void transfererPutsCashAndECOut() {
		setCash(12, 7);
		String screen = run("key up", "click 5", "screen");
		// Both balances must be shown before anything moves.
		assertTrue(screen.contains("12 $") && screen.contains("7 EC"), screen);
		String slots = run("click 0", "click 1", "slots");
		// Each button empties one balance into its slot: 12 cash into slot 0 and 7 event credits
		// into slot 1.
		assertTrue(slots.contains("[0] 12 hacker_tycoon:cash") && slots.contains("[1] 7 hacker_tycoon:ec"), slots);
		assertEquals(0, vars().cash + vars().event_credits);
		setCash(100, 1000);
		slots = run("click 0", "click 1", "slots");
		assertTrue(slots.contains("[0] 64 hacker_tycoon:cash") && slots.contains("[1] 64 hacker_tycoon:ec"), slots);
		// The slots already hold 12 and 7, so filling them to 64 takes 52 of 100 cash, leaving 48,
		// and 57 of 1000 credits, leaving 943.
		assertEquals(48, vars().cash);
		assertEquals(943, vars().event_credits);
	}

	@Test
	void refusals() {
		setCash(5, 999);
		// 5 cash cannot cover the 20 first purchase.
		assertTrue(run("key up", "click 0", "click 0").contains("Insufficient Funds"));
		// 999 credits, one short of the 1000 the shop test spends, are refused as well, and
		// neither balance changes.
		assertTrue(run("click 4", "click 6").contains("Insufficient Funds"));
		assertEquals(5, vars().cash);
		assertEquals(999, vars().event_credits);
		// Selling with nothing in the slot is refused.
		assertTrue(run("esc", "key up", "click 1", "click 0").contains("Unable to sell"));
		// A second attempt after the move line is also refused, and cash stays 5.
		assertTrue(run("move 28 0", "click 0").contains("Unable to sell"));
		assertEquals(5, vars().cash);
		run("esc");
		// A wrong Konfig password must print Error Code: 848.
		assertTrue(konfig("no").contains("Error Code: 848"));
		// Logs in with the right password, then gives the QLog step the wrong one, which must also
		// print 848 and leave isQLogConnected false.
		run("type 1 pw", "click 2", "click 2", "type 0 bob", "type 1 no");
		assertTrue(run("click 2").contains("Error Code: 848"));
		assertFalse(game.player.getCapability(HackerTycoonModVariables.PLAYER_VARIABLES).orElse(null).isQLogConnected);
	}

	@Test
	void promoCodesPayOncePerWorld() {
		konfig("pw");
		// Each code is entered and pressed twice but pays only once: 100 cash, 30 diamonds and
		// 1000 event credits.
		run("type 1 richaf", "click 4", "click 4", "type 1 shinelikeadiamond", "click 4", "click 4", "type 1 trickortreat", "click 4", "click 4");
		assertEquals(100, vars().cash);
		assertEquals(30, vars().diamonds);
		assertEquals(1000, vars().event_credits);
		// A new world starts at 0 cash, so reaching 100 again shows that redemption is tracked per
		// world.
		game = Main.start();
		konfig("pw");
		run("type 1 richaf", "click 4");
		assertEquals(100, vars().cash);
	}
}
