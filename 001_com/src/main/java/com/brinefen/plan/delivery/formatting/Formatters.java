/*
 * Turns raw numbers into display text, reading the Formatting settings on every call so that a
 * changed config applies at once. timeAmount splits milliseconds into units through appendUnit,
 * date formats an instant in the zone from timeZone, and decimals applies a DecimalFormat pattern.
 */
package com.brinefen.plan.delivery.formatting;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;

import java.text.DecimalFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Time amounts, dates and decimals in the forms that the Formatting settings of the config give.
 */
@Singleton
public class Formatters {

    private final PlanConfig config;
    private final Locale locale;

    @Inject
    public Formatters(PlanConfig config, Locale locale) {
        this.config = config;
        this.locale = locale;
    }

    /**
     * An amount of milliseconds as days, hours, minutes and seconds, leaving out the units that are zero.
     */
    public String timeAmount(long ms) {
        // Integer division drops leftover milliseconds, so any amount under a second counts as
        // zero.
        long seconds = ms / 1000;
        StringBuilder amount = new StringBuilder();
        // Days are not wrapped, while the smaller units are. 90 000 000 ms is 90 000 s, which
        // gives 1 day, 25 % 24 = 1 hour and no minutes or seconds: 1d 1h with the default
        // patterns.
        appendUnit(amount, seconds / 86400, "Days", "%dd ");
        appendUnit(amount, seconds / 3600 % 24, "Hours", "%dh ");
        appendUnit(amount, seconds / 60 % 60, "Minutes", "%dm ");
        appendUnit(amount, seconds % 60, "Seconds", "%ds");
        // When no unit was appended, as for 0 or 999 ms, the Zero setting is returned. Otherwise
        // the trailing space left by the unit patterns is trimmed.
        return amount.length() == 0 ? config.getString("Formatting.Time_amount.Zero", "0s") : amount.toString().trim();
    }

    private void appendUnit(StringBuilder amount, long value, String unit, String defaultPattern) {
        // Each unit's pattern comes from config and must take one %d. A unit whose value is zero
        // is left out entirely.
        if (value > 0) amount.append(String.format(config.getString("Formatting.Time_amount." + unit, defaultPattern), value));
    }

    public String date(long epochMs) {
        // A new formatter is built on each call from Formatting.Dates.Full, and a pattern it
        // cannot parse makes ofPattern throw IllegalArgumentException.
        return DateTimeFormatter.ofPattern(config.getString("Formatting.Dates.Full", "MMM d yyyy, HH:mm:ss"))
                .withZone(timeZone(config)).format(Instant.ofEpochMilli(epochMs));
    }

    /**
     * The zone that dates are shown and days counted in: Formatting.Dates.TimeZone, "server" for the machine's own.
     */
    public static ZoneId timeZone(PlanConfig config) {
        String zone = config.getString("Formatting.Dates.TimeZone", "UTC");
        // The match on server ignores case. Any other value goes to ZoneId.of, which throws
        // DateTimeException for an unknown id.
        return "server".equalsIgnoreCase(zone) ? ZoneId.systemDefault() : ZoneId.of(zone);
    }

    public String decimals(double value) {
        // The default #.## keeps at most two decimals and drops trailing zeros, so 3.456 shows as
        // 3.46 and 2.0 as 2.
        return new DecimalFormat(config.getString("Formatting.Decimal_points", "#.##")).format(value);
    }
}
