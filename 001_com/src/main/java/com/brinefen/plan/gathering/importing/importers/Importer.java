package com.brinefen.plan.gathering.importing.importers;

public interface Importer {
}
