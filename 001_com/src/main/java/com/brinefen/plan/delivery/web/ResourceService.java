/*
 * Declares how other plugins change the bundled web files, by adding script or style tags or by
 * replacing a file's content, and how they reach the registered implementation.
 */
package com.brinefen.plan.delivery.web;

import com.brinefen.plan.ApiServices;

/**
 * Changes of other plugins to the bundled web files, such as index.html: a script or a style added, or the file replaced.
 */
public interface ResourceService {

    /**
     * @throws IllegalStateException while the plugin is not enabled
     */
    static ResourceService getInstance() {
        // Fetched from ApiServices on each call; ResourceSvc implements this interface and applies
        // the changes when files are served.
        return ApiServices.getService(ResourceService.class);
    }

    /**
     * Adds &lt;script src="address"&gt; before the file's &lt;/body&gt;.
     */
    void addScriptToResource(String fileName, String scriptAddress);

    /**
     * Adds &lt;link rel="stylesheet" href="address"&gt; before the file's &lt;/head&gt;.
     */
    void addStyleToResource(String fileName, String styleAddress);

    /**
     * Serves the content instead of the bundled file's; additions still apply.
     */
    void replaceResource(String fileName, String content);
}
