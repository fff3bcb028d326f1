/*
 * The enable method picks the UUID in this order: the file, then the database row for this kind of
 * server, then a new random one. It then saves a Server record with the current name, main
 * address, proxy flag and version, and keeps what the database loader returns. Subclasses supply
 * only the name and the proxy flag. The getters read the kept record, so enable must have run
 * before they are called.
 */
package com.brinefen.plan.identification;

import com.brinefen.plan.SubSystem;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.identification.storage.ServerDBLoader;
import com.brinefen.plan.identification.storage.ServerFileLoader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Optional;
import java.util.UUID;

/**
 * This server's identity: its UUID is read from its file or the database, else generated and stored in both.
 */
public abstract class ServerInfo implements SubSystem {

    private final String currentVersion;
    private final ServerFileLoader serverFileLoader;
    private final ServerDBLoader serverDBLoader;
    private final Addresses addresses;
    /**
     * Null until enable runs, so getServerUUID throws NullPointerException if it is called before
     * then.
     */
    private Server server;

    protected ServerInfo(String currentVersion, ServerFileLoader serverFileLoader, ServerDBLoader serverDBLoader, Addresses addresses) {
        this.currentVersion = currentVersion;
        this.serverFileLoader = serverFileLoader;
        this.serverDBLoader = serverDBLoader;
        this.addresses = addresses;
    }

    protected abstract String getServerName();

    protected abstract boolean isProxy();

    public Server getServer() {
        return server;
    }

    public UUID getServerUUID() {
        return server.uuid();
    }

    @Override
    public void enable() {
        try {
            Optional<UUID> fromFile = serverFileLoader.load();
            // The database is consulted only when the file gives nothing, and a random UUID is
            // made only when both give nothing.
            UUID serverUUID = fromFile
                    .or(() -> serverDBLoader.loadOwnServer(isProxy()).map(Server::uuid))
                    .orElseGet(UUID::randomUUID);
            // Name and address are written on every start so that they stay current.
            server = serverDBLoader.save(new Server(null, serverUUID, getServerName(), addresses.getMainAddress(), isProxy(), currentVersion));
            // The file is written only when it had no UUID, so a UUID taken from the database or
            // newly made is the one used on later starts.
            if (fromFile.isEmpty()) serverFileLoader.save(serverUUID);
        } catch (IOException e) {
            // An IOException from either file operation becomes unchecked, so enable fails and no
            // server record is kept.
            throw new UncheckedIOException("Could not read or write the server's UUID file", e);
        }
    }
}
