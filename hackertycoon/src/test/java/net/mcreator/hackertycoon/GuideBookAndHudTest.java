/*
 * Starts a game for each instance and checks the guide book hand-out, the book's page turning, the
 * /forgotlogin command and the hurt overlay by searching the joined command output.
 */
package net.mcreator.hackertycoon;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class GuideBookAndHudTest {
	private final Main game = Main.start();

	private String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(game.act(line));
		return out.toString();
	}

	private int books() {
		// The limit of -1 keeps trailing empty strings, so a match at the very end still counts.
		// For example, output ending in guide_book splits into 2 pieces, which gives a count of 1.
		return run("inv").split("guide_book", -1).length - 1;
	}

	@Test
	void newPlayerGetsTheBookOnce() {
		assertEquals(1, books());
		run("relog");
		assertEquals(1, books());
		run("respawn");
		// After a respawn the book is gone, and the relog that follows does not hand it out again.
		assertEquals(0, books());
		run("relog");
		assertEquals(0, books());
	}

	@Test
	void bookOpensOnFirstPageAndTurns() {
		String screen = run("useitem", "screen");
		assertTrue(screen.contains("GuideBookBookScreen") && screen.contains("Welcome") && screen.contains("1 / 2"), screen);
		screen = run("mouse 80 55", "screen");
		assertTrue(screen.contains("Laptop to first") && screen.contains("1 / 3"), screen);
		screen = run("mouse 344 210", "screen");
		assertTrue(screen.contains("Data to first MB") && screen.contains("2 / 3"), screen);
		screen = run("mouse 190 210", "screen");
		assertTrue(screen.contains("Laptop to first") && screen.contains("1 / 3"), screen);
	}

	@Test
	void forgotloginShowsStoredLogin() {
		run("key r", "type 0 alice", "type 1 secret", "click 2", "esc");
		String chat = run("/forgotlogin");
		assertTrue(chat.contains("[chat] Username: alice") && chat.contains("[chat] Password: secret"), chat);
	}

	@Test
	void hurtOverlayAtThreeHealthOrLess() {
		// Starting from the usual 20 health, 16 damage leaves 4, which is above the limit. One
		// more point brings health to 3, and the overlay is drawn.
		assertFalse(run("hurt 16", "hud").contains("hurt_display.png"));
		assertTrue(run("hurt 1", "hud").contains("hacker_tycoon:textures/screens/hurt_display.png 0 0 427 240"));
	}
}
