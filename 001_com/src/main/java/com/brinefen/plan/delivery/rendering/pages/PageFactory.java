/*
 * Produces index.html as text. A copy in public_html wins; otherwise the one bundled under web/ is
 * read from the jar. The text then has its addresses corrected for the web server and goes through
 * applyChanges, which casts ResourceService's instance to ResourceSvc so that other plugins'
 * replacements and added tags apply. Because of that cast, getInstance throws
 * IllegalStateException while the plugin is not enabled. ResponseFactory calls applyChanges for
 * other web files as well.
 */
package com.brinefen.plan.delivery.rendering.pages;

import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import com.brinefen.plan.version.VersionChecker;

import com.brinefen.plan.delivery.web.ResourceService;
import com.brinefen.plan.delivery.web.ResourceSvc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The web pages' one page, index.html: from public_html when it has one, else bundled, with its addresses corrected.
 */
@Singleton
public class PageFactory {

    private final VersionChecker versionChecker;
    private final PlanFiles files;
    private final PublicHtmlFiles publicHtmlFiles;
    private final Theme theme;
    private final ServerInfo serverInfo;
    private final BundleAddressCorrection bundleAddressCorrection;

    @Inject
    public PageFactory(VersionChecker versionChecker, PlanFiles files, PublicHtmlFiles publicHtmlFiles, Theme theme, ServerInfo serverInfo, BundleAddressCorrection bundleAddressCorrection) {
        this.versionChecker = versionChecker;
        this.files = files;
        this.publicHtmlFiles = publicHtmlFiles;
        this.theme = theme;
        this.serverInfo = serverInfo;
        this.bundleAddressCorrection = bundleAddressCorrection;
    }

    public String getPage() {
        try {
            // The file is looked up on every call, so a file placed in or removed from public_html
            // takes effect on the next request.
            Optional<File> custom = publicHtmlFiles.findPublicHtmlFile("index.html");
            String page;
            if (custom.isPresent()) {
                page = Files.readString(custom.get().toPath(), StandardCharsets.UTF_8);
            } else {
                try (InputStream in = files.getResourceFromJar("web/index.html").asInputStream()) {
                    page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            // Correction runs before other plugins' changes, so the tags they add and the content
            // they substitute are not corrected.
            return applyChanges("index.html", bundleAddressCorrection.correctAddressForWebserver(page));
        } catch (IOException e) {
            // Read failures surface as UncheckedIOException, so callers need no checked handling.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The web file's text with what other plugins added to it or put in its place.
     */
    public String applyChanges(String fileName, String content) {
        // The service is there while the system is enabled, which is when pages are served.
        return ((ResourceSvc) ResourceService.getInstance()).applyChanges(fileName, content);
    }
}
