/*
 * Base for filters that keep players whose chosen time falls between two dates. It reads "after"
 * and "before" from the parameters and hands them to the subclass's getMatchingUUIDs(long, long).
 * Its options offer the span of all stored data as the default range.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import java.util.List;
import java.util.LongSummaryStatistics;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * The players with something between the parameters "after" and "before" (epoch ms); its options are the range of the stored data.
 */
public abstract class DateRangeFilter implements Filter {

    protected final DBSystem dbSystem;

    protected DateRangeFilter(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    /**
     * From the first registration or session to the last session end; now to now without data.
     */
    public static Map<String, Object> dataRange(DBSystem dbSystem) {
        SQLDB db = dbSystem.getDatabase();
        GenericFilter allTime = new GenericFilter(0, Long.MAX_VALUE, null, List.of());
        // Every session start and end and every registration time go into one summary. For
        // example, registrations at 100 and 500 with one session from 200 to 900 give after 100
        // and before 900.
        LongSummaryStatistics times = Stream.concat(
                db.query(SessionQueries.fetchSessions(allTime)).stream().flatMap(session -> Stream.of(session.start(), session.end())),
                db.query(PlayerQueries.fetchPlayers(allTime)).stream().map(PlayerQueries.PlayerInfo::registered)
        ).mapToLong(Long::longValue).summaryStatistics();
        long now = System.currentTimeMillis();
        // With no sessions and no players, the summary's min and max would be Long.MAX_VALUE and
        // Long.MIN_VALUE, so both ends become the current time instead.
        return times.getCount() == 0 ? Map.of("after", now, "before", now) : Map.of("after", times.getMin(), "before", times.getMax());
    }

    @Override
    public Map<String, Object> getOptions() {
        return dataRange(dbSystem);
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        return getMatchingUUIDs(Filter.date(parameters, "after"), Filter.date(parameters, "before"));
    }

    protected abstract Set<UUID> getMatchingUUIDs(long after, long before);
}
