/*
 * Formats the world's cash with at most two decimals and no grouping, then appends " $"; 1234.567
 * gives "1234.57 $".
 */
package net.mcreator.hackertycoon.procedures;

import java.text.DecimalFormat;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RenderCashProcedure {
	public static String execute(LevelAccessor world) {
		return new DecimalFormat("##.##").format(HackerTycoonModVariables.MapVariables.get(world).cash) + " $";
	}
}
