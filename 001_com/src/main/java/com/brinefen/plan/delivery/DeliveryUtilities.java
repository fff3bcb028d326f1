/*
 * Holds the Addresses, Formatters, Graphs, PublicHtmlFiles and GraphJSONCreator that injection
 * provides, all fixed at construction, in one singleton.
 */
package com.brinefen.plan.delivery;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.storage.file.PublicHtmlFiles;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class DeliveryUtilities {

    private final Addresses addresses;
    private final Formatters formatters;
    private final Graphs graphs;
    private final PublicHtmlFiles publicHtmlFiles;
    private final GraphJSONCreator graphJSONCreator;

    @Inject
    public DeliveryUtilities(Addresses addresses, Formatters formatters, Graphs graphs, PublicHtmlFiles publicHtmlFiles, GraphJSONCreator graphJSONCreator) {
        this.addresses = addresses;
        this.formatters = formatters;
        this.graphs = graphs;
        this.publicHtmlFiles = publicHtmlFiles;
        this.graphJSONCreator = graphJSONCreator;
    }
}
