/*
 * Normalizes a join address for grouping: null or blank gives "Unknown"; otherwise the text before
 * any NUL is kept, stripped of a single port suffix and a trailing dot, and lower-cased unless the
 * config keeps case.
 */
package com.brinefen.plan.gathering;

import com.brinefen.plan.settings.config.PlanConfig;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Makes the address a player joined through comparable: without the port, the markers some clients append, or letter case.
 */
@Singleton
public class JoinAddressValidator {

    private final PlanConfig config;

    @Inject
    public JoinAddressValidator(PlanConfig config) {
        this.config = config;
    }

    public String sanitize(String address) {
        if (address == null) return "Unknown";
        String sanitized = address;
        // Modded clients append markers after a NUL character.
        int nul = sanitized.indexOf('\0');
        if (nul >= 0) sanitized = sanitized.substring(0, nul);
        int port = sanitized.lastIndexOf(':');
        // Cuts only when there is exactly one colon, so an address with several, such as an IPv6
        // literal, keeps them. Example: "Lobby.Host.:1234\0x" becomes "Lobby.Host.:1234", then
        // "Lobby.Host.", then "Lobby.Host", then "lobby.host".
        if (port >= 0 && sanitized.indexOf(':') == port) sanitized = sanitized.substring(0, port);
        if (sanitized.endsWith(".")) sanitized = sanitized.substring(0, sanitized.length() - 1);
        if (sanitized.isBlank()) return "Unknown";
        // Locale.ROOT makes lower-casing give the same result whatever the JVM's default locale.
        return config.isTrue("Data_gathering.Preserve_join_address_case") ? sanitized : sanitized.toLowerCase(java.util.Locale.ROOT);
    }
}
