/*
 * Holds the login cookies: the user for each cookie in users and its expiry time in expiries, both
 * keyed by the cookie text. Each change is made in memory first and then written to the database
 * by store, so requests never wait for the database. The two maps are kept in step: every method
 * that adds or removes a cookie touches both. enable must run before requests arrive, and
 * removeExpiredCookies is run by the cleanup task.
 */
package com.brinefen.plan.delivery.webserver.auth;

import com.brinefen.plan.delivery.domain.auth.User;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.WebUserQueries;
import com.brinefen.plan.storage.database.transactions.Transactions;
import net.prinenix.plugin.server.PluginLogger;

import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The login cookies: kept in memory for each request and in the database across restarts, until they expire after
 * Webserver.Security.Cookies_expire_after minutes.
 */
@Singleton
public class ActiveCookieStore {

    private static final SecureRandom RANDOM = new SecureRandom();

    private final ActiveCookieExpiryCleanupTask activeCookieExpiryCleanupTask;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final Processing processing;
    private final PluginLogger logger;
    /**
     * Read by request threads while logins and the cleanup task write, hence the concurrent maps.
     */
    private final Map<String, User> users = new ConcurrentHashMap<>();
    /**
     * checkCookie consults this map first, so a cookie without an expiry here counts as logged out
     * even if users still holds it.
     */
    private final Map<String, Long> expiries = new ConcurrentHashMap<>();

    @Inject
    public ActiveCookieStore(ActiveCookieExpiryCleanupTask activeCookieExpiryCleanupTask, PlanConfig config, DBSystem dbSystem, Processing processing, PluginLogger logger) {
        this.activeCookieExpiryCleanupTask = activeCookieExpiryCleanupTask;
        this.config = config;
        this.dbSystem = dbSystem;
        this.processing = processing;
        this.logger = logger;
    }

    /**
     * Loads the cookies that were given before the last stop and have not expired.
     */
    public void enable() {
        for (WebUserQueries.ActiveCookie cookie : dbSystem.getDatabase().query(WebUserQueries.fetchActiveCookies(System.currentTimeMillis()))) {
            // A cookie whose user no longer exists in the database is skipped, and with it the
            // login it stood for.
            dbSystem.getDatabase().query(WebUserQueries.fetchUser(cookie.username())).ifPresent(user -> {
                users.put(cookie.cookie(), user);
                expiries.put(cookie.cookie(), cookie.expires());
            });
        }
    }

    public Optional<User> checkCookie(String cookie) {
        Long expires = expiries.get(cookie);
        // The comparison is <=, so a cookie that expires at 1000 is already refused when the time
        // is 1000.
        if (expires == null || expires <= System.currentTimeMillis()) return Optional.empty();
        return Optional.ofNullable(users.get(cookie));
    }

    public long getCookieExpiresAfterMs() {
        // Defaults to 120 minutes, which is 7,200,000 ms.
        return TimeUnit.MINUTES.toMillis(config.getLong("Webserver.Security.Cookies_expire_after", 120));
    }

    public String generateNewCookie(User user) {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        // The 32 random bytes become 64 hexadecimal characters, which is the value the auth cookie
        // carries.
        String cookie = HexFormat.of().formatHex(bytes);
        long expires = System.currentTimeMillis() + getCookieExpiresAfterMs();
        // The cookie is in memory before the database write starts, so the response that sets it
        // can be checked at once.
        users.put(cookie, user);
        expiries.put(cookie, expires);
        store(Transactions.storeCookie(user.username(), cookie, expires));
        return cookie;
    }

    private void store(com.brinefen.plan.storage.database.SQLDB.Transaction transaction) {
        // Java evaluates executeTransaction when the method reference is made, so the transaction
        // starts right here; the critical task only waits for it with join.
        processing.submitCritical(dbSystem.getDatabase().executeTransaction(transaction)::join);
    }

    public void removeCookie(String cookie) {
        users.remove(cookie);
        expiries.remove(cookie);
        store(Transactions.removeCookie(cookie));
    }

    /**
     * Logs the user out everywhere, or every user when username is null.
     */
    public void removeUserCookies(String username) {
        // The users map carries the usernames, so it drives the removal, and each removed key is
        // also taken out of expiries; a null username matches every entry.
        users.entrySet().removeIf(entry -> {
            boolean remove = username == null || entry.getValue().username().equals(username);
            if (remove) expiries.remove(entry.getKey());
            return remove;
        });
        store(Transactions.removeCookies(username));
    }

    public void removeExpiredCookies() {
        long now = System.currentTimeMillis();
        // Here expiries carries the times, so the roles swap and users follows.
        expiries.entrySet().removeIf(entry -> {
            boolean expired = entry.getValue() <= now;
            if (expired) users.remove(entry.getKey());
            return expired;
        });
        // The database is cleaned with the same now that was used in memory, so both drop the same
        // cookies.
        store(Transactions.removeExpiredCookies(now));
    }
}
