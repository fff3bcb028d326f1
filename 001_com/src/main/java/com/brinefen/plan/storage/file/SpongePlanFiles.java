/*
 * A PlanFiles subclass that passes its folder, stream function and asset versions on unchanged and
 * keeps the PlanPlugin it is given in a field.
 */
package com.brinefen.plan.storage.file;

import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.delivery.web.AssetVersions;

import java.io.File;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SpongePlanFiles extends PlanFiles {

    private final PlanPlugin planPlugin;

    @Inject
    public SpongePlanFiles(File file, JarResource.StreamFunction streamFunction, PlanPlugin planPlugin, AssetVersions assetVersions) {
        super(file, streamFunction, assetVersions);
        this.planPlugin = planPlugin;
    }
}
