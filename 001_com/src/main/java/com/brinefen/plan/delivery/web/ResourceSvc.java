/*
 * Records other plugins' changes to web files and applies them on request. replaceResource keeps
 * one substitute content per file name, while the two add methods append an Addition naming the
 * file, a closing tag and the tag to put before it. applyChanges starts from the substitute or the
 * given content and inserts the tag of every matching addition in registration order.
 */
package com.brinefen.plan.delivery.web;

import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ResourceSvc implements ResourceService {

    private final PublicHtmlFiles publicHtmlFiles;
    private final PlanConfig config;
    private final Locale locale;
    private final Addresses addresses;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    /**
     * Concurrent map keyed by file name; a second replaceResource for the same file overwrites the
     * first.
     */
    private final Map<String, String> replacements = new ConcurrentHashMap<>();
    /**
     * Additions are applied in registration order; the same addition registered twice is inserted
     * twice.
     */
    private final List<Addition> additions = new CopyOnWriteArrayList<>();

    @Inject
    public ResourceSvc(PublicHtmlFiles publicHtmlFiles, PlanConfig config, Locale locale, Addresses addresses, PluginLogger logger, ErrorLogger errorLogger) {
        this.publicHtmlFiles = publicHtmlFiles;
        this.config = config;
        this.locale = locale;
        this.addresses = addresses;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    /**
     * A tag to add to a file before a closing tag.
     */
    private record Addition(String fileName, String before, String tag) {
    }

    @Override
    public void addScriptToResource(String fileName, String scriptAddress) {
        additions.add(new Addition(fileName, "</body>", "<script src=\"" + scriptAddress + "\"></script>"));
    }

    @Override
    public void addStyleToResource(String fileName, String styleAddress) {
        additions.add(new Addition(fileName, "</head>", "<link rel=\"stylesheet\" href=\"" + styleAddress + "\">"));
    }

    @Override
    public void replaceResource(String fileName, String content) {
        replacements.put(fileName, content);
    }

    /**
     * The bundled file's content as other plugins changed it; the pages and static resources serve this.
     */
    public String applyChanges(String fileName, String content) {
        String changed = replacements.getOrDefault(fileName, content);
        for (Addition addition : additions) {
            // String.replace inserts before every occurrence of the closing tag and does nothing
            // when it is absent. After s1 then s2 are added, text X followed by the closing body
            // tag becomes X, then the s1 tag, then the s2 tag, then the closing body tag.
            if (addition.fileName().equals(fileName)) changed = changed.replace(addition.before(), addition.tag() + addition.before());
        }
        return changed;
    }
}
