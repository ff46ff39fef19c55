/*
 * Plays one scripted session: register bob/pw on the phone, install Konfig, log in and redeem the
 * richaf code. It then saves the game, starts a new game from that save and checks that the map
 * variables came back.
 */
package net.mcreator.hackertycoon;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables.MapVariables;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class WorldVariablesTest {
	@Test
	void worldVariablesSurviveSaveAndLoad() {
		Main game = Main.start();
		// The script is split on commas, so no action line may contain one.
		for (String line : "key r,type 0 bob,type 1 pw,click 2,esc,key up,click 4,click 0,esc,key up,click 3,type 0 bob,type 1 pw,click 2,type 1 richaf,click 4,esc".split(","))
			game.act(line);
		// Reads the variables from the game loaded from the save, not from the original one.
		MapVariables vars = MapVariables.get(Main.start(game.save()).server.m_129783_());
		assertEquals("bob", vars.HTDP_Username);
		assertEquals("pw", vars.HTDP_Password);
		assertTrue(vars.isKonfigInstalled && vars.isCoderichafRedeemed);
		assertEquals(100, vars.cash);
	}
}
