package com.brinefen.plan.delivery.export;

import com.brinefen.plan.delivery.rendering.BundleAddressCorrection;
import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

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
}
