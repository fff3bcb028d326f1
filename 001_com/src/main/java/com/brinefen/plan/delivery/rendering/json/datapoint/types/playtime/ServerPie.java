/*
 * Presents playtime per server as pie slices: ServerPlaytimeForFilter sums the filter's session
 * lengths by server name, and PieGraphFactory sorts them largest first and colors them.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.delivery.rendering.json.graphs.pie.PieGraphFactory;

import java.util.List;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ServerPie implements Datapoint<List<PieGraphFactory.Slice>> {

    private final ServerPlaytimeForFilter serverPlaytimeForFilter;
    private final PieGraphFactory pieGraphFactory;

    @Inject
    public ServerPie(ServerPlaytimeForFilter serverPlaytimeForFilter, PieGraphFactory pieGraphFactory) {
        this.serverPlaytimeForFilter = serverPlaytimeForFilter;
        this.pieGraphFactory = pieGraphFactory;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.SPECIAL;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.SERVER_PIE;
    }

    @Override
    public Optional<List<PieGraphFactory.Slice>> getValue(GenericFilter filter) {
        // Always present; with no matching sessions both the map and the slice list are empty. Two
        // servers that share a name arrive as one slice, because the grouping is by name.
        return Optional.of(pieGraphFactory.pie(serverPlaytimeForFilter.getPlaytimes(filter)));
    }
}
