/*
 * Formats the banked diamonds with at most two decimals and no grouping, then appends " Diamonds";
 * 30.25 gives "30.25 Diamonds".
 */
package net.mcreator.hackertycoon.procedures;

import java.text.DecimalFormat;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RenderDiamondsProcedure {
	public static String execute(LevelAccessor world) {
		return new DecimalFormat("##.##").format(HackerTycoonModVariables.MapVariables.get(world).diamonds) + " Diamonds";
	}
}
