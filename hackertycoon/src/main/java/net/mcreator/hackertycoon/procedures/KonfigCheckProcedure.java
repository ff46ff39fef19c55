/*
 * Reports the world's shared isKonfigInstalled flag, returning true exactly when it is set, so it
 * reads what InstallKonfigProcedure writes.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.level.LevelAccessor;

public class KonfigCheckProcedure {
	public static boolean execute(LevelAccessor world) {
		if (HackerTycoonModVariables.MapVariables.get(world).isKonfigInstalled == true) {
			return true;
		}
		return false;
	}
}
