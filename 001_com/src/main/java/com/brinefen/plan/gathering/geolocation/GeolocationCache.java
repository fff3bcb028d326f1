/*
 * Gives the country of a player's address when geolocation is on and its database file exists.
 * enable() opens the database and sets inUse, which gates every lookup. Each address string is
 * looked up once and the answer, including "unknown", is kept in memory until disable() clears it
 * and closes the database.
 */
package com.brinefen.plan.gathering.geolocation;

import com.brinefen.plan.SubSystem;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.maxmind.geoip2.exception.GeoIp2Exception;
import net.prinenix.plugin.server.PluginLogger;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The countries of the addresses players join from, when geolocation is on and its database is in the data folder.
 */
@Singleton
public class GeolocationCache implements SubSystem {

    private final Locale locale;
    private final PlanConfig config;
    private final GeoLite2Geolocator geoLite2Geolocator;
    private final PluginLogger logger;
    private final Processing processing;
    /**
     * Empty results are cached too, so an address that failed once is not looked up again until
     * disable.
     */
    private final Map<String, Optional<String>> countries = new ConcurrentHashMap<>();
    /**
     * False until enable finds the database, so lookups return empty whenever geolocation is off
     * or the file is missing.
     */
    private boolean inUse;

    @Inject
    public GeolocationCache(Locale locale, PlanConfig config, GeoLite2Geolocator geoLite2Geolocator, PluginLogger logger, Processing processing) {
        this.locale = locale;
        this.config = config;
        this.geoLite2Geolocator = geoLite2Geolocator;
        this.logger = logger;
        this.processing = processing;
    }

    @Override
    public void enable() {
        // With geolocation off, the database is never opened and inUse stays false.
        if (!config.isTrue("Data_gathering.Geolocations")) return;
        try {
            inUse = geoLite2Geolocator.open();
        } catch (IOException e) {
            // An open that fails with an IOException fails enable instead of leaving geolocation
            // off.
            throw new UncheckedIOException(e);
        }
        // A missing file is not an error: the warning gives the path where the database is
        // expected.
        if (!inUse) logger.warn(locale.getString("Enable.Geolocation.Missing") + " " + geoLite2Geolocator.getDatabaseFile().getAbsolutePath());
    }

    @Override
    public void disable() {
        // Lookups are shut off before the cache is cleared and the reader is closed.
        inUse = false;
        countries.clear();
        try {
            geoLite2Geolocator.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The country of the address, if geolocation is in use and the database knows it.
     */
    public Optional<String> getCountry(String ipAddress) {
        // A null address gives empty without touching the map, which takes no null keys.
        if (!inUse || ipAddress == null) return Optional.empty();
        return countries.computeIfAbsent(ipAddress, ip -> {
            try {
                // InetAddress.getByName accepts host names as well and may resolve them. An
                // UnknownHostException is an IOException, so it is cached as empty.
                return geoLite2Geolocator.getCountry(InetAddress.getByName(ip));
            } catch (IOException | GeoIp2Exception e) {
                return Optional.empty();
            }
        });
    }
}
