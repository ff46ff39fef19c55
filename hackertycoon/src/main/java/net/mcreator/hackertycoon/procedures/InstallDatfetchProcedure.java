/*
 * Sets the world's isDatfetchInstalled flag to true and marks the variables for sync; repeated
 * calls leave the flag true.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.level.LevelAccessor;

public class InstallDatfetchProcedure {
	public static void execute(LevelAccessor world) {
		HackerTycoonModVariables.MapVariables.get(world).isDatfetchInstalled = true;
		HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
	}
}
