/*
 * Adds 5 to the world's cloud_data when isDatfetchInstalled is set, then marks the variables for
 * sync. Otherwise it only sets that flag through InstallDatfetchProcedure, so the first call adds
 * nothing.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.level.LevelAccessor;

public class DatFetchProcedure {
	public static void execute(LevelAccessor world) {
		if (HackerTycoonModVariables.MapVariables.get(world).isDatfetchInstalled) {
			HackerTycoonModVariables.MapVariables.get(world)
					.cloud_data = HackerTycoonModVariables.MapVariables.get(world).cloud_data + 5;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			InstallDatfetchProcedure.execute(world);
		}
	}
}
