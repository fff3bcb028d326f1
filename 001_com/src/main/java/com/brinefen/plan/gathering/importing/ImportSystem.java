/*
 * Keeps the injected importers and looks them up by name. Names are listed in sorted order and
 * matched ignoring case, so "Offline" finds the importer named "offline". If two names differ only
 * in case, the set's iteration order decides which one is returned.
 */
package com.brinefen.plan.gathering.importing;

import com.brinefen.plan.gathering.importing.importers.Importer;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The importers of the platform, by name.
 */
@Singleton
public class ImportSystem {

    private final Set<Importer> importers;

    @Inject
    public ImportSystem(Set<Importer> importers) {
        this.importers = importers;
    }

    public List<String> getImporterNames() {
        return importers.stream().map(Importer::getName).sorted().toList();
    }

    public Optional<Importer> getImporter(String name) {
        return importers.stream().filter(importer -> importer.getName().equalsIgnoreCase(name)).findFirst();
    }
}
