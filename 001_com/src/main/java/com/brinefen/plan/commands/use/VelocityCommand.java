/*
 * Passes Velocity's command and suggestion calls to PlanCommand. Each call wraps the source in a
 * new VelocityCMDSender and passes the arguments that Velocity has already split.
 */
package com.brinefen.plan.commands.use;

import com.brinefen.plan.commands.PlanCommand;
import com.velocitypowered.api.command.SimpleCommand;

import java.util.List;

/**
 * The plan command as the Velocity proxy runs it.
 */
public class VelocityCommand implements SimpleCommand {

    private final PlanCommand command;

    public VelocityCommand(PlanCommand command) {
        this.command = command;
    }

    @Override
    public void execute(Invocation invocation) {
        command.onCommand(new VelocityCMDSender(invocation.source()), invocation.arguments());
    }

    @Override
    public List<String> suggest(Invocation invocation) {
        return command.onTabComplete(new VelocityCMDSender(invocation.source()), invocation.arguments());
    }
}
