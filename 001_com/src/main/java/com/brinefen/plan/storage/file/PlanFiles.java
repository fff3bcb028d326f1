package com.brinefen.plan.storage.file;

import com.brinefen.plan.delivery.web.AssetVersions;

import java.io.File;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlanFiles {

    private final File file;
    private final JarResource.StreamFunction streamFunction;
    private final AssetVersions assetVersions;

    @Inject
    public PlanFiles(File file, JarResource.StreamFunction streamFunction, AssetVersions assetVersions) {
        this.file = file;
        this.streamFunction = streamFunction;
        this.assetVersions = assetVersions;
    }
}
