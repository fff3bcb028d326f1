/*
 * Reads the allow list entries from the config and, as a repeating task, resolves the host names
 * among them into addresses. IpAllowListMatcher checks IP and range entries directly and compares
 * against the set produced here for host names. The set is swapped whole, so a reader sees one
 * complete lookup.
 */
package com.brinefen.plan.delivery.webserver.configuration;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The entries of the web server's allowed address list, with the host names among them resolved again every few minutes.
 */
@Singleton
public class AddressAllowList extends TaskSystem.Task {

    private final PlanConfig config;
    /**
     * Empty until the first run finishes, so until then host name entries allow no address.
     */
    private volatile Set<String> resolvedAddresses = Set.of();

    @Inject
    public AddressAllowList(PlanConfig config) {
        this.config = config;
    }

    public List<String> getEntries() {
        return config.getStringList("Webserver.Security.IP_whitelist.Addresses");
    }

    /**
     * An IP address or a range such as 192.168.0.0/16, as opposed to a host name.
     */
    static boolean isIpOrRange(String entry) {
        // Anything containing ":" counts as IPv6, and anything made of only digits, dots and
        // slashes counts as IPv4 or a range; "example.org" is neither and gets resolved.
        return entry.contains(":") || entry.matches("[0-9./]+");
    }

    /**
     * The addresses that the host names of the list had when last resolved.
     */
    public Set<String> getResolvedAddresses() {
        return resolvedAddresses;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        if (config.isTrue("Webserver.Security.IP_whitelist.Enabled")) {
            // Not scheduled when the list is disabled; otherwise it runs right away and then every
            // five minutes.
            runnableFactory.runRepeating(this, 0L, TimeUnit.MINUTES.toMillis(5));
        }
    }

    @Override
    public void run() {
        Set<String> resolved = new HashSet<>();
        for (String entry : getEntries()) {
            // IP and range entries are matched directly by IpAllowListMatcher and need no lookup
            // here.
            if (isIpOrRange(entry)) continue;
            try {
                for (InetAddress address : InetAddress.getAllByName(entry)) resolved.add(address.getHostAddress());
            } catch (UnknownHostException ignored) {
                // A name that does not resolve now allows no address until it does.
            }
        }
        // Replaced in one write, so a change to the entries shows up after the next run.
        resolvedAddresses = resolved;
    }
}
