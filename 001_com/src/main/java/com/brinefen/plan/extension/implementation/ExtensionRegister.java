/*
 * Answers whether an extension may be registered by testing its plugin name against the injected
 * predicate; ExtensionSvc.register asks it before keeping anything.
 */
package com.brinefen.plan.extension.implementation;


import java.util.function.Predicate;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Tells whether the config lets an extension be registered.
 */
@Singleton
public class ExtensionRegister {

    private final Predicate<String> extensionEnabled;

    @Inject
    public ExtensionRegister(Predicate<String> extensionEnabled) {
        this.extensionEnabled = extensionEnabled;
    }

    public boolean isEnabled(String pluginName) {
        return extensionEnabled.test(pluginName);
    }
}
