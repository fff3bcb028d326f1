/*
 * Tells whether an address is on the allow list, first against the IP and range entries of
 * AddressAllowList and then against the addresses its host names resolved to. Any failure while
 * checking counts as not allowed and is logged.
 */
package com.brinefen.plan.delivery.webserver.configuration;

import com.brinefen.plan.storage.file.PlanFiles;
import net.prinenix.plugin.server.PluginLogger;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Matches an address against the allowed addresses: IPs, ranges in CIDR notation, and the resolved host names.
 */
@Singleton
public class IpAllowListMatcher {

    private final PluginLogger logger;
    private final PlanFiles files;
    private final AddressAllowList addressAllowList;
    private final ApplicationDependencyManager applicationDependencyManager;

    @Inject
    public IpAllowListMatcher(PluginLogger logger, PlanFiles files, AddressAllowList addressAllowList, ApplicationDependencyManager applicationDependencyManager) {
        this.logger = logger;
        this.files = files;
        this.addressAllowList = addressAllowList;
        this.applicationDependencyManager = applicationDependencyManager;
    }

    public boolean isAllowed(String ipAddress) {
        try {
            // The address comes in as text, and parsing it into InetAddress allows byte-wise
            // comparison with the entries.
            InetAddress address = InetAddress.getByName(ipAddress);
            // The entries are read from the config on every call, so a config change applies at
            // once to the IP and range entries.
            for (String entry : addressAllowList.getEntries()) {
                if (AddressAllowList.isIpOrRange(entry) && inRange(address, entry)) return true;
            }
            // Compared as InetAddress, not as text, so different spellings of the same IPv6
            // address still match.
            for (String resolved : addressAllowList.getResolvedAddresses()) {
                if (InetAddress.getByName(resolved).equals(address)) return true;
            }
        } catch (UnknownHostException | IllegalArgumentException e) {
            logger.warn("Web server allow list: " + e.getMessage());
        }
        // Reached both when nothing matched and when an entry or the address could not be parsed;
        // an exception stops the check at the entry that threw it.
        return false;
    }

    /**
     * Whether the address is the entry's IP, or within its range when the entry has a /prefix length.
     */
    private static boolean inRange(InetAddress address, String entry) throws UnknownHostException {
        String[] ipAndPrefix = entry.split("/");
        byte[] network = InetAddress.getByName(ipAndPrefix[0]).getAddress();
        byte[] bytes = address.getAddress();
        // An IPv4 entry never matches an IPv6 address, or the other way round, because their byte
        // lengths differ.
        if (network.length != bytes.length) return false;
        int bits = bytes.length * 8;
        // With no "/", the prefix is every bit, so the entry matches only its own address; a
        // prefix that is not a number throws NumberFormatException, which isAllowed catches as an
        // IllegalArgumentException.
        int prefix = ipAndPrefix.length > 1 ? Integer.parseInt(ipAndPrefix[1]) : bits;
        // For IPv4 with prefix 16, this gives (2^32 − 1) >> 16 = 0xFFFF, and not turns that into a
        // mask that clears the low 16 bits and keeps the rest.
        BigInteger mask = BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE).shiftRight(prefix).not();
        return new BigInteger(1, network).and(mask).equals(new BigInteger(1, bytes).and(mask));
    }
}
