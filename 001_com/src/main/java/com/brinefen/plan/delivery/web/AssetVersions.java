package com.brinefen.plan.delivery.web;

import com.brinefen.plan.storage.file.PlanFiles;

import plan.dagger.Lazy;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AssetVersions {

    private final Lazy<PlanFiles> files;

    @Inject
    public AssetVersions(Lazy<PlanFiles> files) {
        this.files = files;
    }
}
