package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Redeems a promo code typed into the "promo" field into world-wide currency; codes can be
 * redeemed without limit.
 */
public class PromocodesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the first matching code applies, and an unknown code or a missing menu does
		// nothing.
		if ((((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner0) ? _owner0.getMenuState(0, "promo", "")
				: "")).equals("richaf")) {
			// Map variables are shared by the whole world, so every player sees the added 100
			// cash.
			HackerTycoonModVariables.MapVariables.get(world).cash = HackerTycoonModVariables.MapVariables.get(world).cash + 100;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((((entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner1) ? _owner1.getMenuState(0, "promo", "")
				: "")).equals("shinelikeadiamond")) {
			HackerTycoonModVariables.MapVariables.get(world).diamonds = HackerTycoonModVariables.MapVariables.get(world).diamonds + 30;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((((entity instanceof Player _plrCldRem2 && _plrCldRem2.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner2) ? _owner2.getMenuState(0, "promo", "")
				: "")).equals("trickortreat")) {
			// 1e3 adds 1000 event credits.
			HackerTycoonModVariables.MapVariables.get(world).event_credits = HackerTycoonModVariables.MapVariables.get(world).event_credits + 1e3;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
