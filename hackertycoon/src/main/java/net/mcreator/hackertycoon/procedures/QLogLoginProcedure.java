/*
 * Checks a login typed into the open menu against the world's stored credentials: the "ql_user"
 * and "ql_pass" states must both equal the saved username and password exactly. A match flags the
 * player's own capability as connected and marks it for syncing; a mismatch sends an error line
 * instead.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class QLogLoginProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner0) ? _owner0.getMenuState(0, "ql_user", "")
				: "")).equals(HackerTycoonModVariables.MapVariables.get(world).HTDP_Username)
				&& (((entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner1) ? _owner1.getMenuState(0, "ql_pass", "")
						: "")).equals(HackerTycoonModVariables.MapVariables.get(world).HTDP_Password)) {
			// If the player has no such capability, nothing changes and no message is sent.
			HackerTycoonModVariables.PlayerVariables _playerVars = entity.getCapability(HackerTycoonModVariables.PLAYER_VARIABLES).orElse(null);
			if (_playerVars != null) {
				_playerVars.isQLogConnected = true;
				_playerVars.markSyncDirty();
			}
		} else {
			// The message is sent to chat, not above the hotbar, and only by the server-side call.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("ServerConnectionError. Error Code: 848"), false);
		}
	}
}
