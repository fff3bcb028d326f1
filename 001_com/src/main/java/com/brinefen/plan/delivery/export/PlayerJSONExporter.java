/*
 * Stores a player's JSON bytes, already fetched by PlayerPageExporter, a second time as
 * player/<name>.json. The file sits next to the player/<name>/ folder that holds the page.
 */
package com.brinefen.plan.delivery.export;

import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.storage.database.DBSystem;
import java.io.File;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Writes a player's JSON as its own file (Export.Player_JSON), for other tools to read.
 */
@Singleton
public class PlayerJSONExporter {

    private final DBSystem dbSystem;
    private final ResponseFactory responseFactory;

    @Inject
    public PlayerJSONExporter(DBSystem dbSystem, ResponseFactory responseFactory) {
        this.dbSystem = dbSystem;
        this.responseFactory = responseFactory;
    }

    public void export(File exportFolder, String playerName, byte[] playerJSON) {
        // The name goes into the path unencoded, and write creates the player folder first when it
        // is missing.
        ReactExporter.write(new File(exportFolder, "player/" + playerName + ".json"), playerJSON);
    }
}
