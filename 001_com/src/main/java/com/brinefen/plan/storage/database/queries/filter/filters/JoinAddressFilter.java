/*
 * Matches players by the join address in their user info rows, with a missing address shown and
 * matched as "Unknown". The options are the distinct addresses, sorted. Matching reads the rows
 * once, passes their addresses to Filter.selected and keeps the UUIDs of the rows whose address is
 * selected.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players who last joined some server through one of the selected addresses ("Unknown" where none was given).
 */
@Singleton
public class JoinAddressFilter implements Filter {

    private final DBSystem dbSystem;

    @Inject
    public JoinAddressFilter(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public String getKind() {
        return "joinAddresses";
    }

    private List<PlayerQueries.UserInfo> userInfo() {
        return dbSystem.getDatabase().query(PlayerQueries.fetchUserInfo(new GenericFilter(0, Long.MAX_VALUE, null, List.of())));
    }

    /**
     * Used by both the options and the matching, so a null address can be selected by choosing
     * "Unknown".
     */
    private static String address(PlayerQueries.UserInfo info) {
        return Objects.requireNonNullElse(info.joinAddress(), "Unknown");
    }

    @Override
    public Map<String, Object> getOptions() {
        // The TreeSet sorts and deduplicates the addresses before the list is made.
        return Map.of("options", userInfo().stream().map(JoinAddressFilter::address).collect(Collectors.toCollection(TreeSet::new)).stream().toList());
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        List<PlayerQueries.UserInfo> userInfo = userInfo();
        List<String> selected = Filter.selected(parameters, userInfo.stream().map(JoinAddressFilter::address).collect(Collectors.toSet()));
        // A player with several rows matches when any row's address is selected; the set keeps
        // each UUID only once.
        return userInfo.stream().filter(info -> selected.contains(address(info))).map(PlayerQueries.UserInfo::uuid).collect(Collectors.toSet());
    }
}
