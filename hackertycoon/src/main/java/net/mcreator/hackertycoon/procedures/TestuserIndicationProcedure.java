/*
 * Reports whether the world-wide test-user flag is set; the result is that flag itself.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TestuserIndicationProcedure {
	public static boolean execute(LevelAccessor world) {
		if (HackerTycoonModVariables.MapVariables.get(world).isTestUser == true) {
			return true;
		}
		return false;
	}
}
