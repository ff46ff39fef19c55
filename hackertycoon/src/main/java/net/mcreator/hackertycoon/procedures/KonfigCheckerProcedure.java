package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.level.LevelAccessor;

public class KonfigCheckerProcedure {
    /**
     * Reads the flag only; has no side effects and does not sync.
     */
    public static boolean execute(LevelAccessor world) {
        // Return true if Desktop Konfig is installed, false otherwise
        return HackerTycoonModVariables.MapVariables.get(world).isDesktopKonfigInstalled;
    }
}
