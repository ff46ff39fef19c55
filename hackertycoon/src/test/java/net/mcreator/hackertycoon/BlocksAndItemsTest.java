/*
 * Each instance starts its own game through Main.start, drives it with text commands, and checks
 * blocks, items and menus against the printed output and the game state. run joins the outputs of
 * a batch of commands in order, so a contains check can match text printed by any command in the
 * batch.
 */
package net.mcreator.hackertycoon;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.mcreator.hackertycoon.client.gui.ServerGUIScreen;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables.MapVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class BlocksAndItemsTest {
	private final Main game = Main.start();

	private String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(game.act(line));
		return out.toString();
	}

	private double cloudData() {
		return MapVariables.get(game.server.m_129783_()).cloud_data;
	}

	@Test
	void serverBlockFacesPlayerAndOpensServerGui() {
		assertTrue(run("give hacker_tycoon:server", "hold 1", "place 0 64 -2").contains("hacker_tycoon:server[facing=south]"));
		run("use 0 64 -2");
		assertInstanceOf(ServerGUIScreen.class, Minecraft.m_91087_().f_91080_);
	}

	@Test
	void serverBlockUploadsDataAndDropsWhatIsLeft() {
		run("give hacker_tycoon:server", "hold 1", "place 0 64 -2", "give hacker_tycoon:data 5", "use 0 64 -2");
		assertTrue(run("click 0").contains("[actionbar] Unable to upload"));
		// With the slot order the slot menus build (their own slot 0, then inventory indices 9 to
		// 35, then 0 to 8), menu index 29 is inventory index 1.
		run("move 29 0", "click 0");
		// Five data items give 10 here, and four give 8 in the next case, which fits two units per
		// item.
		assertEquals(10, cloudData());
		run("give hacker_tycoon:cash 3", "move 29 0", "esc");
		// The cash left in slot 0 when the menu closed appears among the drops when the block
		// breaks, so the block still held it.
		assertTrue(run("break 0 64 -2").contains("drops:\n  3 hacker_tycoon:cash"));
	}

	@Test
	void opServerUploadsAndGivesBackWhatIsLeft() {
		run("give hacker_tycoon:op_server", "hold 1", "place 0 64 -2", "give hacker_tycoon:data 4", "give hacker_tycoon:cash 2", "use 0 64 -2", "move 29 0", "click 0");
		assertEquals(8, cloudData());
		run("move 30 0", "esc");
		// Here the cash moved in from menu index 30 is found in inventory index 1 once the menu
		// closes.
		assertEquals("2 hacker_tycoon:cash", game.player.m_150109_().m_8020_(1).toString());
	}

	@Test
	void wornHelmetsGiveTheirEffects() {
		assertTrue(run("give hacker_tycoon:mask_helmet", "effects").contains("no effects"));
		assertTrue(run("wear 1", "effects").contains("minecraft:invisibility"));
		String gang = run("give hacker_tycoon:gang_mask_helmet", "wear 1", "effects");
		assertTrue(gang.contains("minecraft:health_boost") && gang.contains("minecraft:regeneration"));
		String specOps = run("give hacker_tycoon:spec_ops_armor_helmet", "wear 2", "effects");
		// The (?s) flag lets .* cross line breaks. If the pattern does not match, replaceAll
		// returns the whole output and parseInt throws, which fails the case.
		assertTrue(Integer.parseInt(specOps.replaceAll("(?s).*minecraft:night_vision 2, (\\d+) ticks.*", "$1")) > 200, specOps);
	}

	@Test
	void pendriveGetsContentbytesOnlyFromUsbHub() {
		// Using the item at 0 64 -3, next to the hub, must leave contentbytes at 0.
		run("give hacker_tycoon:usb_hub", "hold 1", "place 0 64 -2", "give hacker_tycoon:pendrive", "use 0 64 -3");
		assertEquals(0, game.player.m_21205_().m_41784_().m_128459_("contentbytes"));
		run("use 0 64 -2");
		double bytes = game.player.m_21205_().m_41784_().m_128459_("contentbytes");
		assertTrue(bytes >= 10 && bytes <= 1000, "contentbytes " + bytes);
	}

	@Test
	void creativeTabListsTheItemsInOrder() {
		String items = Arrays.stream("data laptop server cash op_server baseball_bat mask_helmet gang_mask_helmet gang_mask_chestplate hammer usb_hub pendrive halloween_sword guide_book ec spec_ops_armor_helmet".split(" "))
				.map(name -> "hacker_tycoon:" + name).collect(Collectors.joining(", "));
		// The list is compared in brackets with commas, so a missing, extra or reordered item
		// makes the check fail.
		assertTrue(run("tabs").contains("Hacker Tycoon: [" + items + "]"));
	}
}
