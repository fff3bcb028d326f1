/*
 * Contract for one computed figure. Each implementation names its DatapointType and FormatType,
 * says whether it accepts a filter, and computes an optional value for it. The required permission
 * is derived from the type and from the filter's scope.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;

import java.util.Optional;

/**
 * One figure that /v1/datapoint computes for a player, some servers or the whole network.
 */
public interface Datapoint<T> {

    FormatType getFormatType();

    DatapointType getType();

    /**
     * A player's figure needs the player permission, some servers' the server one, else the network one.
     */
    default WebPermission getPermission(GenericFilter filter) {
        String scope = filter.getPlayerUUID().isPresent() ? "PLAYER" : filter.getServerUUIDs().isEmpty() ? "NETWORK" : "SERVER";
        // A filter with no player and two servers, on type DEATHS, gives DATA_SERVER_DEATHS.
        // Enum.valueOf throws if WebPermission has no constant of that name.
        return WebPermission.valueOf("DATA_" + scope + "_" + getType().name());
    }

    /**
     * An empty result means the figure has no value for this filter, such as an average over
     * nothing.
     */
    Optional<T> getValue(GenericFilter filter);

    /**
     * Whether the figure can be computed for the filter; /v1/datapoint answers 400 for one it can't.
     */
    default boolean supports(GenericFilter filter) {
        return true;
    }

    enum FormatType {
        TIME_AMOUNT, PERCENTAGE, NUMBER, DECIMAL, SPECIAL
    }
}
