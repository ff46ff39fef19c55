/*
 * Redeems a one-time code typed into the open menu's "promo" state. Each of the three codes adds
 * its reward to a shared balance (100 cash, 30 diamonds or 1000 event credits) and sets its own
 * flag, so it pays out once for that world's variables. If the player's open menu is not a
 * MenuAccessor, the text reads as empty and matches no code. Only the first matching, unredeemed
 * branch runs. An unknown or already used code changes nothing and skips the sync mark.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PromocodesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The comparison uses String.equals with no trimming, so a code must match exactly,
		// including case.
		if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "promo", "") : "")
				.equals("richaf"))
				&& !HackerTycoonModVariables.MapVariables.get(world).isCoderichafRedeemed) {
			HackerTycoonModVariables.MapVariables.get(world)
					.cash = HackerTycoonModVariables.MapVariables.get(world).cash + 100;
			HackerTycoonModVariables.MapVariables.get(world).isCoderichafRedeemed = true;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "promo", "") : "")
				.equals("shinelikeadiamond")) && !HackerTycoonModVariables.MapVariables.get(world).isCodeshinelikeadiamond) {
			HackerTycoonModVariables.MapVariables.get(world).diamonds = HackerTycoonModVariables.MapVariables.get(world).diamonds + 30;
			HackerTycoonModVariables.MapVariables.get(world).isCodeshinelikeadiamond = true;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "promo", "") : "")
				.equals("trickortreat")) && !HackerTycoonModVariables.MapVariables.get(world).isCodetrickortreatRedeemed) {
			HackerTycoonModVariables.MapVariables.get(world)
					.event_credits = HackerTycoonModVariables.MapVariables.get(world).event_credits + 1000;
			HackerTycoonModVariables.MapVariables.get(world).isCodetrickortreatRedeemed = true;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
