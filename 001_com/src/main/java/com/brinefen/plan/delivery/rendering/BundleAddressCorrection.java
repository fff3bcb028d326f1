/*
 * Rewrites every occurrence of the quoted root base "/" in bundled web text. For the web server,
 * the new base is the path of Webserver.Alternative_IP. For exports, it is a relative path that
 * climbs from the page's folder back to the export folder.
 */
package com.brinefen.plan.delivery.rendering;

import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.settings.config.PlanConfig;

import java.net.URI;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The bundled web files address everything from the base that their page names (index.html's base and plan-base meta):
 * under a sub-path of Webserver.Alternative_IP, or in an export opened as files, that base is corrected.
 */
@Singleton
public class BundleAddressCorrection {

    /**
     * Only the quoted form matches, so other slashes in the content are left alone.
     */
    private static final String BASE = "\"/\"";

    private final PlanConfig config;
    private final Addresses addresses;

    @Inject
    public BundleAddressCorrection(PlanConfig config, Addresses addresses) {
        this.config = config;
        this.addresses = addresses;
    }

    /**
     * The path the web server is reached under: "/", or the path of Webserver.Alternative_IP.
     */
    public String getBasePath() {
        String alternative = config.getString("Webserver.Alternative_IP", "");
        // Only the path part of the address counts: a path of /plan gives /plan/, and an address
        // without a path gives /.
        String path = alternative.isEmpty() ? "" : URI.create(alternative).getPath();
        if (path == null || path.isEmpty()) return "/";
        return path.endsWith("/") ? path : path + "/";
    }

    public String correctAddressForWebserver(String content) {
        String base = getBasePath();
        // With the root base there is nothing to rewrite, so the content is returned unchanged.
        return base.equals("/") ? content : content.replace(BASE, "\"" + base + "\"");
    }

    /**
     * For an exported page at the given depth below the export folder (0 for its index.html).
     */
    public String correctAddressForExport(String content, int depth) {
        // Depth 0 gives "./", depth 1 gives "../" and depth 2 gives "../../".
        return content.replace(BASE, "\"" + ("../".repeat(depth).isEmpty() ? "./" : "../".repeat(depth)) + "\"");
    }
}
