package net.prinenix.plan.gathering;

import com.brinefen.plan.gathering.ServerSensor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.dedicated.DedicatedServer;

import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class FabricSensor implements ServerSensor<ServerLevel> {

    private final DedicatedServer dedicatedServer;

    @Inject
    public FabricSensor(DedicatedServer dedicatedServer) {
        this.dedicatedServer = dedicatedServer;
    }

    // TEMP-PERF
    public int getOnlinePlayerCount() {
        throw new UnsupportedOperationException();
    }

    // TEMP-PERF
    public java.util.Map<String, String> getInstalledPlugins() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<UUID> getBannedPlayers() {
        return dedicatedServer.getPlayerList().getBans().getEntries().stream()
                .map(entry -> entry.getUser().getId()).collect(Collectors.toSet());
    }
}
