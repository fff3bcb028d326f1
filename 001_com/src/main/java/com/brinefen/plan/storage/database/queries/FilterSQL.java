/*
 * Builds a WHERE clause and its bound values from a GenericFilter, using the column names the
 * caller gives, and then prepares a statement by appending that clause to the caller's SELECT.
 * This lets the query factories share one way of limiting rows by time range, player and servers.
 */
package com.brinefen.plan.storage.database.queries;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The WHERE clause of a GenericFilter over a table's time, player and server columns, with its values.
 */
record FilterSQL(String where, List<Object> values) {

    /**
     * Values are added in the same order as the placeholders: after, before, player, then servers.
     * With no player and two servers the clause is " WHERE t>=? AND t<=? AND s IN (?,?)" with four
     * values.
     */
    static FilterSQL of(GenericFilter filter, String timeColumn, String playerColumn, String serverColumn) {
        List<Object> values = new ArrayList<>();
        StringBuilder where = new StringBuilder(" WHERE " + timeColumn + ">=? AND " + timeColumn + "<=?");
        values.add(filter.getAfter());
        values.add(filter.getBefore());
        // A null player column drops the player condition even when the filter names a player.
        if (filter.getPlayerUUID().isPresent() && playerColumn != null) {
            where.append(" AND ").append(playerColumn).append("=?");
            values.add(filter.getPlayerUUID().get().toString());
        }
        if (!filter.getServerUUIDs().isEmpty()) {
            where.append(" AND ").append(serverColumn).append(" IN (")
                    .append(String.join(",", Collections.nCopies(filter.getServerUUIDs().size(), "?"))).append(")");
            filter.getServerUUIDs().stream().map(UUID::toString).forEach(values::add);
        }
        return new FilterSQL(where.toString(), values);
    }

    PreparedStatement prepare(Connection connection, String select) throws SQLException {
        // The select must end where a WHERE can follow. JDBC parameters count from 1, and the
        // caller must close the returned statement.
        PreparedStatement statement = connection.prepareStatement(select + where);
        for (int i = 0; i < values.size(); i++) statement.setObject(i + 1, values.get(i));
        return statement;
    }
}
