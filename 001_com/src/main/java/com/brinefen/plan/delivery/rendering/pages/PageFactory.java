package com.brinefen.plan.delivery.rendering.pages;

import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import com.brinefen.plan.version.VersionChecker;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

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
}
