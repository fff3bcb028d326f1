package com.brinefen.plan.extension.implementation;


import java.util.function.Predicate;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ExtensionRegister {

    private final Predicate<String> extensionEnabled;

    @Inject
    public ExtensionRegister(Predicate<String> extensionEnabled) {
        this.extensionEnabled = extensionEnabled;
    }
}
