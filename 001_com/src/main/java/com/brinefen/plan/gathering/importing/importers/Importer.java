package com.brinefen.plan.gathering.importing.importers;

/**
 * Brings data that the plugin did not gather itself into the database.
 */
public interface Importer {

    /**
     * The name that `/plan import` runs it by.
     */
    String getName();

    /**
     * @return how many players it stored
     */
    int processImport();
}
