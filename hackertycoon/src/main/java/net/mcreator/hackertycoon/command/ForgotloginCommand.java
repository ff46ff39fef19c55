/*
 * Registers a /forgotlogin command with no arguments, but only when commands are registered for
 * the integrated server. Running it finds the source's level and entity and passes them to
 * ShowLoginProcedure.
 */
package net.mcreator.hackertycoon.command;

import net.mcreator.hackertycoon.procedures.ShowLoginProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ForgotloginCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Under any other command selection, such as a dedicated server, the command is not
		// registered at all.
		if (event.getCommandSelection() == Commands.CommandSelection.INTEGRATED) {
			event.getDispatcher().register(Commands.m_82127_("forgotlogin").executes(arguments -> {
				Level world = arguments.getSource().getUnsidedLevel();
				double x = arguments.getSource().m_81371_().m_7096_();
				double y = arguments.getSource().m_81371_().m_7098_();
				double z = arguments.getSource().m_81371_().m_7094_();
				Entity entity = arguments.getSource().m_81373_();
				// Fall back to a fake player when run without an entity (e.g. from the console)
				if (entity == null && world instanceof ServerLevel _servLevel)
					entity = FakePlayerFactory.getMinecraft(_servLevel);
				Direction direction = Direction.DOWN;
				if (entity != null)
					direction = entity.m_6350_();
				ShowLoginProcedure.execute(world, entity);
				// The command's result is 0 no matter what the procedure did.
				return 0;
			}));
		}
	}
}
