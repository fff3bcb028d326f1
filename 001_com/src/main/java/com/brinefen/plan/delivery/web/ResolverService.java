/*
 * Declares how other plugins add web routes, either by path prefix or by a whole-path pattern, and
 * how they get the registered implementation.
 */
package com.brinefen.plan.delivery.web;

import com.brinefen.plan.ApiServices;
import com.brinefen.plan.delivery.web.resolver.Resolver;

import java.util.regex.Pattern;

/**
 * Web routes of other plugins, asked for the paths that none of this plugin's routes take; they are logged in and
 * checked with Resolver#canAccess as this plugin's routes are.
 */
public interface ResolverService {

    /**
     * @throws IllegalStateException while the plugin is not enabled
     */
    static ResolverService getInstance() {
        // Fetched from ApiServices on each call, not cached here.
        return ApiServices.getService(ResolverService.class);
    }

    /**
     * @param pathStart such as /myplugin, which also takes /myplugin/page
     */
    void registerResolver(String pathStart, Resolver resolver);

    /**
     * @param pattern matched against the whole path
     */
    void registerResolverForMatches(Pattern pattern, Resolver resolver);
}
