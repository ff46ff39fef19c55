package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stores the typed username and password as the one world-wide login, or reports error 526 when
 * the check passes.
 */
public class RegisterprocProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Reads the "Usename" field, while the stored value below comes from "Username".
		if ((((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner0) ? _owner0.getMenuState(0, "Usename", "")
				: "")).equals(HackerTycoonModVariables.MapVariables.get(world).HTDP_Username)
				&& (((entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner1) ? _owner1.getMenuState(0, "Password", "") : ""))
						.equals(HackerTycoonModVariables.MapVariables.get(world).HTDP_Username)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("ServerExvalError. Error code: 526"), false);
		} else {
			// Overwrites any earlier registration; with no menu both values become "".
			HackerTycoonModVariables.MapVariables.get(world).HTDP_Username = (entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner0)
					? _owner0.getMenuState(0, "Username", "")
					: "";
			HackerTycoonModVariables.MapVariables.get(world).HTDP_Password = (entity instanceof Player _plrCldRem2 && _plrCldRem2.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner2)
					? _owner2.getMenuState(0, "Password", "")
					: "";
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
