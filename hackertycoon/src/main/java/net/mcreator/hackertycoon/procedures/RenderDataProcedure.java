/*
 * Formats the world's cloud data with at most two decimals and no grouping, then appends " MB";
 * 5.0 gives "5 MB".
 */
package net.mcreator.hackertycoon.procedures;

import java.text.DecimalFormat;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RenderDataProcedure {
	public static String execute(LevelAccessor world) {
		return new DecimalFormat("##.##").format(HackerTycoonModVariables.MapVariables.get(world).cloud_data) + " MB";
	}
}
