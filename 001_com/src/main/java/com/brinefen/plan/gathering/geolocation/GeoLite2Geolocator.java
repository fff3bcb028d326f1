/*
 * Opens a GeoLite2 country database from the data folder and answers country lookups from it.
 * open() must succeed before getCountry is called, because getCountry uses the reader open()
 * builds. close() drops the reader, so a later open() builds a new one.
 */
package com.brinefen.plan.gathering.geolocation;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;
import com.maxmind.geoip2.DatabaseReader;
import com.maxmind.geoip2.exception.GeoIp2Exception;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Finds the country of an address in a GeoLite2 country database in the data folder.
 */
@Singleton
public class GeoLite2Geolocator {

    private final PlanFiles files;
    private final PlanConfig config;
    private DatabaseReader reader;

    @Inject
    public GeoLite2Geolocator(PlanFiles files, PlanConfig config) {
        this.files = files;
        this.config = config;
    }

    public File getDatabaseFile() {
        return files.getFileFromPluginFolder("GeoLite2-Country.mmdb");
    }

    /**
     * @return false when the database file is missing
     */
    public boolean open() throws IOException {
        File file = getDatabaseFile();
        // A missing file leaves the reader as it was and reports false instead of throwing.
        if (!file.exists()) return false;
        reader = new DatabaseReader.Builder(file).build();
        return true;
    }

    public Optional<String> getCountry(InetAddress address) throws IOException, GeoIp2Exception {
        // tryCountry returns empty for an address the database does not hold, so an unknown
        // address gives an empty Optional rather than an exception.
        return reader.tryCountry(address).map(response -> response.getCountry().getName());
    }

    public void close() throws IOException {
        // Safe to call twice or before open: a null reader is skipped, and the field is always
        // reset to null.
        if (reader != null) reader.close();
        reader = null;
    }
}
