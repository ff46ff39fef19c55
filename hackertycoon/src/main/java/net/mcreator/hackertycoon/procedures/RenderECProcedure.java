/*
 * Formats the world's event credits with at most two decimals and no grouping, then appends " EC";
 * 7.1 gives "7.1 EC".
 */
package net.mcreator.hackertycoon.procedures;

import java.text.DecimalFormat;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RenderECProcedure {
	public static String execute(LevelAccessor world) {
		return new DecimalFormat("##.##").format(HackerTycoonModVariables.MapVariables.get(world).event_credits) + " EC";
	}
}
