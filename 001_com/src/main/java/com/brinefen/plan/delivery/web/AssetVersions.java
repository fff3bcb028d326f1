package com.brinefen.plan.delivery.web;

import com.brinefen.plan.storage.file.PlanFiles;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AssetVersions {

    private final PlanFiles files;

    @Inject
    public AssetVersions(PlanFiles files) {
        this.files = files;
    }
}
