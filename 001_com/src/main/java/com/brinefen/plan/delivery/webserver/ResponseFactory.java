package com.brinefen.plan.delivery.webserver;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.delivery.rendering.pages.PageFactory;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles;

import com.brinefen.plan.delivery.web.resolver.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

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
     * A page bundled in the jar.
     */
    public Response pageFromJar(String resource) {
        try (InputStream in = files.getResourceFromJar(resource).asInputStream()) {
            return Response.html(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
