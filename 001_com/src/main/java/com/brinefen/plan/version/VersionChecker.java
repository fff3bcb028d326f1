/*
 * enable schedules run on the host's RunnableFactory only when an address is set, so with none
 * configured no request is ever made. Each run fetches the body, picks the version out of it and
 * compares its numbers with isNewer. A newer version is published through the volatile newVersion,
 * which the scheduler thread writes and getNewVersionAvailable reads from other threads. A failed
 * request logs a warning and leaves the repeating task in place for the next day.
 */
package com.brinefen.plan.version;

import com.brinefen.plan.SubSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Arrays;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * On enable and then daily, reads the newest version from Plugin.Update_check_address (off when empty): a plain text
 * version, or JSON with a "version" field. A newer one than the running version is logged and shown by info and the pages.
 */
@Singleton
public class VersionChecker implements SubSystem, Runnable {

    /**
     * Captures the string value of a version key anywhere in the body:
     * {"name":"Plan","version":"5.9"} gives 5.9, while a plain-text body has no match.
     */
    private static final Pattern JSON_VERSION = Pattern.compile("\"version\"\\s*:\\s*\"([^\"]+)\"");

    private final String currentVersion;
    private final Locale locale;
    private final PlanConfig config;
    private final PluginLogger logger;
    private final RunnableFactory runnableFactory;
    private final ErrorLogger errorLogger;
    /**
     * Null until a check finds a newer version; nothing in this class clears it once it is set.
     */
    protected volatile String newVersion;

    @Inject
    public VersionChecker(String currentVersion, Locale locale, PlanConfig config, PluginLogger logger, RunnableFactory runnableFactory, ErrorLogger errorLogger) {
        this.currentVersion = currentVersion;
        this.locale = locale;
        this.config = config;
        this.logger = logger;
        this.runnableFactory = runnableFactory;
        this.errorLogger = errorLogger;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    /**
     * The newer version that the last check found, if it found one.
     */
    public Optional<String> getNewVersionAvailable() {
        return Optional.ofNullable(newVersion);
    }

    @Override
    public void enable() {
        if (!config.getString("Plugin.Update_check_address", "").isEmpty()) {
            // Delay 0 runs the first check straight away, then every 86,400,000 ms.
            runnableFactory.runRepeating(this, 0L, TimeUnit.DAYS.toMillis(1));
        }
    }

    @Override
    public void run() {
        // The address is read again on every run rather than kept from enable.
        String address = config.getString("Plugin.Update_check_address", "");
        try {
            // A new client for each run, with a 10 second limit on connecting and another on the
            // request.
            HttpResponse<String> response = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build()
                    .send(HttpRequest.newBuilder(URI.create(address)).timeout(Duration.ofSeconds(10)).build(), HttpResponse.BodyHandlers.ofString());
            Matcher json = JSON_VERSION.matcher(response.body());
            String newest = json.find() ? json.group(1) : response.body().trim();
            // The body is parsed before the status is checked, but only a 200 answer can set
            // newVersion, so an error page is never taken for a version.
            if (response.statusCode() == 200 && isNewer(newest, currentVersion)) {
                newVersion = newest;
                logger.info(locale.getString("Version.NewAvailable") + " " + newest);
            }
        } catch (IOException e) {
            logger.warn(locale.getString("Version.CheckFailed") + " " + address + ": " + e.getMessage());
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the scheduler thread can still see it; this run's
            // check is simply dropped.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Compares the numbers in the versions in order, so that 5.10 is newer than 5.9 and 5.9 newer than 5.8 build 3605.
     */
    static boolean isNewer(String version, String than) {
        // Arrays.compare is lexicographic, so [5, 9, 1] beats [5, 9] because a longer array with
        // an equal prefix is greater. Equal arrays give 0, so the same version is not newer. An
        // empty body gives [], which is never newer than a numbered version.
        int[] a = numbers(version);
        int[] b = numbers(than);
        return Arrays.compare(a, b) > 0;
    }

    private static int[] numbers(String version) {
        // Splits on runs of non-digits and drops the empty leading part, so v5.9-beta 2 becomes
        // [5, 9, 2].
        return Arrays.stream(version.split("\\D+")).filter(part -> !part.isEmpty()).mapToInt(Integer::parseInt).toArray();
    }
}
