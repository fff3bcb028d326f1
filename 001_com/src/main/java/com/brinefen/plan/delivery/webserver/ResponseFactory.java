/*
 * Builds the responses shared by resolvers. page and webFile prefer a copy in public_html over the
 * file bundled under web/. webFile sends text-like files through the same address correction and
 * plugin changes as index.html, while binary files keep their bytes. contentType maps extensions
 * to media types, and themeName checks the ?theme= parameter. themeResponse builds a file path
 * from the name it is given, which is why themeName limits the characters.
 */
package com.brinefen.plan.delivery.webserver;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.delivery.rendering.pages.PageFactory;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles;

import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.settings.theme.Theme;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The responses that several resolvers make.
 */
@Singleton
public class ResponseFactory {

    private final PlanFiles files;
    private final PlanConfig config;
    private final PublicHtmlFiles publicHtmlFiles;
    private final PageFactory pageFactory;
    private final Locale locale;
    private final DBSystem dbSystem;
    private final Formatters formatters;
    private final Addresses addresses;
    private final BundleAddressCorrection bundleAddressCorrection;

    @Inject
    public ResponseFactory(PlanFiles files, PlanConfig config, PublicHtmlFiles publicHtmlFiles, PageFactory pageFactory, Locale locale, DBSystem dbSystem, Formatters formatters, Addresses addresses, BundleAddressCorrection bundleAddressCorrection) {
        this.files = files;
        this.config = config;
        this.publicHtmlFiles = publicHtmlFiles;
        this.pageFactory = pageFactory;
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.formatters = formatters;
        this.addresses = addresses;
        this.bundleAddressCorrection = bundleAddressCorrection;
    }

    /**
     * The page of the web pages: index.html, from public_html when it has one, else bundled; its script shows the page of
     * the address.
     */
    public Response page() {
        return Response.html(pageFactory.getPage());
    }

    /**
     * A web file: from public_html when it has one, else bundled under web/; empty when neither has it.
     */
    public Optional<Response> webFile(String path) {
        try {
            Optional<File> custom = publicHtmlFiles.findPublicHtmlFile(path);
            byte[] content;
            if (custom.isPresent()) {
                content = Files.readAllBytes(custom.get().toPath());
            } else {
                try (InputStream in = files.getResourceFromJar("web/" + path).asInputStream()) {
                    content = in.readAllBytes();
                } catch (IOException | NullPointerException missing) {
                    // A resource missing from the jar shows up as an IOException or a
                    // NullPointerException from the lookup or the stream; either becomes empty,
                    // which a resolver answers as a 404.
                    return Optional.empty();
                }
            }
            String type = contentType(path);
            // The prefix application/j catches both JavaScript and JSON; images and octet-stream
            // keep their raw bytes, since decoding them as UTF-8 would corrupt them.
            if (type.startsWith("text/") || type.startsWith("application/j")) {
                // Text is decoded and re-encoded as UTF-8, corrected for the web server, then
                // given other plugins' changes, with its path used as the file name.
                content = pageFactory.applyChanges(path, bundleAddressCorrection.correctAddressForWebserver(new String(content, StandardCharsets.UTF_8)))
                        .getBytes(StandardCharsets.UTF_8);
            }
            return Optional.of(new Response(200, type, content, Map.of()));
        } catch (IOException e) {
            // Failing to read a public_html copy is an error, unlike a missing bundled file.
            throw new UncheckedIOException(e);
        }
    }

    public Response fileFromJar(String resource, String contentType) {
        try (InputStream in = files.getResourceFromJar(resource).asInputStream()) {
            return new Response(200, contentType, in.readAllBytes(), Map.of());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String contentType(String path) {
        // Takes what follows the last dot, lower-cased, so plan.JS gives js; a path without a dot
        // uses the whole path, so README gives readme and application/octet-stream.
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
        return switch (extension) {
            case "html" -> "text/html; charset=utf-8";
            case "css" -> "text/css; charset=utf-8";
            case "js" -> "application/javascript; charset=utf-8";
            case "json" -> "application/json; charset=utf-8";
            case "png" -> "image/png";
            case "svg" -> "image/svg+xml";
            case "ico" -> "image/x-icon";
            default -> "application/octet-stream";
        };
    }

    /**
     * The ?theme= of a request, a plain name.
     */
    public static String themeName(Request request) {
        // An absent parameter means default.
        String name = request.getQueryParameter("theme").orElse("default");
        // Only letters, digits, _ and - are allowed, so the name holds no slash or dot and the
        // theme path stays a file directly in themes/; the exception makes a 400.
        if (!name.matches("[A-Za-z0-9_-]+")) throw new BadRequestException("A theme's name has letters, digits, _ and - only");
        return name;
    }

    /**
     * A saved theme's colors, or the default theme's.
     */
    public Optional<Response> themeResponse(String name) {
        // Checked on every call, so a saved or removed theme file takes effect at once.
        File file = files.getFileFromPluginFolder("themes/" + name + ".json");
        try {
            // The saved text is served as is, without parsing.
            if (file.exists()) return Optional.of(Response.rawJSON(Files.readString(file.toPath(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A saved default.json takes precedence over the built-in default; any other name without
        // a file gives empty.
        return "default".equals(name) ? Optional.of(Response.json(Theme.defaultTheme())) : Optional.empty();
    }
}
