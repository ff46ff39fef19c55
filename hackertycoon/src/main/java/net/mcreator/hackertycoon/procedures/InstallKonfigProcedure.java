/*
 * Sets the world's shared isKonfigInstalled flag to true and flags the variables; nothing here
 * clears it.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.level.LevelAccessor;

public class InstallKonfigProcedure {
	public static void execute(LevelAccessor world) {
		HackerTycoonModVariables.MapVariables.get(world).isKonfigInstalled = true;
		HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
	}
}
