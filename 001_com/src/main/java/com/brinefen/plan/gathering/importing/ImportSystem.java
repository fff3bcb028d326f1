package com.brinefen.plan.gathering.importing;

import com.brinefen.plan.gathering.importing.importers.Importer;

import java.util.Set;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ImportSystem {

    private final Set<Importer> importers;

    @Inject
    public ImportSystem(Set<Importer> importers) {
        this.importers = importers;
    }
}
