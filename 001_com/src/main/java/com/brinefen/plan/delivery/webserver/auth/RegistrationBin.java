/*
 * Keeps registrations from the register page in memory under a random code until the register
 * command confirms the code. register moves a code from waiting to confirmed, so isRegistered can
 * answer for it afterwards, while isWaitingFor keeps a second registration from taking a name that
 * is still pending. Nothing is stored in the database by this class, and a restart loses every
 * pending registration.
 */
package com.brinefen.plan.delivery.webserver.auth;

import com.brinefen.plan.storage.database.DBSystem;

import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Registrations made on the register page, each waiting under its code for `/plan register --code` to confirm it.
 */
@Singleton
public class RegistrationBin {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final DBSystem dbSystem;
    private final Map<String, AwaitingRegistration> waiting = new ConcurrentHashMap<>();
    /**
     * Confirmed codes are kept after their registration has left waiting, so isRegistered answers
     * true once the command has taken it.
     */
    private final Set<String> confirmed = ConcurrentHashMap.newKeySet();

    @Inject
    public RegistrationBin(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    public record AwaitingRegistration(String username, String passwordHash) {
    }

    public String addInfoForRegistration(String username, String passwordHash) {
        // Six random bytes make a twelve-character code.
        byte[] bytes = new byte[6];
        RANDOM.nextBytes(bytes);
        // Codes are kept in upper case, and register and isRegistered upper-case their input too,
        // so a code typed in lower case still matches.
        String code = HexFormat.of().formatHex(bytes).toUpperCase(java.util.Locale.ROOT);
        waiting.put(code, new AwaitingRegistration(username, passwordHash));
        return code;
    }

    /**
     * Takes the registration of the code out of the bin, for the command to store.
     */
    public Optional<AwaitingRegistration> register(String code) {
        String key = code.toUpperCase(java.util.Locale.ROOT);
        // remove, so each code can be used once: a second register with the same code finds
        // nothing and returns empty.
        Optional<AwaitingRegistration> registration = Optional.ofNullable(waiting.remove(key));
        // Only a code that was actually waiting becomes confirmed, so an unknown code leaves
        // confirmed unchanged.
        if (registration.isPresent()) confirmed.add(key);
        return registration;
    }

    public boolean isRegistered(String code) {
        return confirmed.contains(code.toUpperCase(java.util.Locale.ROOT));
    }

    /**
     * Whether a registration already waits under the name, so that two can't take it.
     */
    public boolean isWaitingFor(String username) {
        // Compared ignoring case, so "Steve" and "steve" count as the same name.
        return waiting.values().stream().anyMatch(registration -> registration.username().equalsIgnoreCase(username));
    }
}
