/*
 * Produces the static export on disk. exportPage copies the bundled plan.js and plan.css and
 * writes a page's index.html with export markers and a base address relative to its depth.
 * exportJSON runs a route through RootJSONResolver's matching resolver, as a built-in user that
 * holds every WebPermission, and stores a 200 answer under data/ with a flattened name. Both find
 * the folder through getExportFolder and write through write, which creates parent folders and
 * rethrows IOException as UncheckedIOException for callers such as ExportScheduler to catch.
 */
package com.brinefen.plan.delivery.export;

import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.delivery.domain.auth.User;
import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Writes the web files into the export folder (Export.Folder), each page's index.html at its own path and the JSON it reads
 * under data/, named as the page's script asks for them, so that the folder shows the pages served statically or as files.
 */
@Singleton
public class ReactExporter {

    private final PlanFiles files;
    private final PlanConfig config;
    private final RootJSONResolver rootJSONResolver;
    private final AssetVersions assetVersions;
    private final BundleAddressCorrection bundleAddressCorrection;

    @Inject
    public ReactExporter(PlanFiles files, PlanConfig config, RootJSONResolver rootJSONResolver, AssetVersions assetVersions, BundleAddressCorrection bundleAddressCorrection) {
        this.files = files;
        this.config = config;
        this.rootJSONResolver = rootJSONResolver;
        this.assetVersions = assetVersions;
        this.bundleAddressCorrection = bundleAddressCorrection;
    }

    // Exports read every route as a user that may see everything.
    private static final User EXPORTER = new User("export", null, "export",
            Arrays.stream(WebPermission.values()).map(Enum::name).collect(Collectors.toSet()));

    public static File getExportFolder(PlanConfig config) {
        // A relative Export.Folder, such as the default export, is placed under the plugin's data
        // folder, while an absolute path is used as given.
        File folder = new File(config.getString("Export.Folder", "export"));
        return folder.isAbsolute() ? folder : new File(config.getDataFolder(), folder.getPath());
    }

    /**
     * A query value as the page's script writes it (encodeURIComponent, which leaves ! ' ( ) ~ as they are).
     */
    public static String encode(String value) {
        // URLEncoder writes a space as + and escapes ! ' ( ) ~, so these replacements undo that to
        // match encodeURIComponent. For example, a b!(c) becomes a%20b!(c). A literal plus was
        // already encoded as %2B, so only spaces turn into %20.
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20").replace("%21", "!").replace("%27", "'")
                .replace("%28", "(").replace("%29", ")").replace("%7E", "~");
    }

    /**
     * Writes what the route answers (such as "sessions?server=Server%201") where the exported script reads it.
     */
    public static Optional<byte[]> exportJSON(PlanConfig config, RootJSONResolver rootJSONResolver, String route) {
        // The route is split on the first ? only, so further ? signs stay in the query, and a
        // route without a query gets an empty parameter string.
        String[] pathAndQuery = route.split("\\?", 2);
        Request request = new Request("GET", "/v1/" + pathAndQuery[0], Request.parseParameters(pathAndQuery.length > 1 ? pathAndQuery[1] : ""),
                Map.of(), new byte[0], "127.0.0.1", Optional.of(EXPORTER));
        // The resolver is looked up by the path alone. An unknown path, or a resolver that gives
        // no response, leaves the Optional empty.
        Optional<Response> response = rootJSONResolver.getResolver(pathAndQuery[0]).flatMap(resolver -> resolver.resolve(request));
        // Only a 200 answer is written. Any other result writes no file and returns empty, and a
        // file left by an earlier run of the same route stays in place.
        if (response.isEmpty() || response.get().code() != 200) return Optional.empty();
        // Each run of non-alphanumeric characters becomes one underscore, so
        // sessions?server=Server%201 is stored as data/sessions_server_Server_201.json.
        write(new File(getExportFolder(config), "data/" + route.replaceAll("[^A-Za-z0-9]+", "_") + ".json"), response.get().body());
        return Optional.of(response.get().body());
    }

    static void write(File file, byte[] content) {
        try {
            // Missing parent folders are created first. Files.write then creates the file or
            // truncates and overwrites an existing one.
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the page's index.html at its path (such as "server/Server 1"), with the static files it loads.
     */
    public void exportPage(String pagePath) {
        try {
            File exportFolder = getExportFolder(config);
            // Both bundled files are rewritten with the same content for every exported page, so
            // exporting several pages in one run only repeats the writes.
            for (String webFile : Set.of("static/plan.js", "static/plan.css")) {
                write(new File(exportFolder, webFile), assetVersions.getBundled(webFile));
            }
            // Every <head> in the bundled index.html gains two meta tags: one marks the file as an
            // export and one names its page path as given.
            String page = new String(assetVersions.getBundled("index.html"), StandardCharsets.UTF_8)
                    .replace("<head>", "<head>\n    <meta name=\"plan-export\" content=\"true\">\n    <meta name=\"plan-page\" content=\"" + pagePath + "\">");
            // Depth counts the path segments. server/Server 1 has depth 2, so its base becomes
            // ../../, back to the export folder, while an empty path has depth 0, gets ./ and
            // writes index.html at the folder's root.
            int depth = pagePath.isEmpty() ? 0 : pagePath.split("/").length;
            write(new File(exportFolder, pagePath + "/index.html"), bundleAddressCorrection.correctAddressForExport(page, depth).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
