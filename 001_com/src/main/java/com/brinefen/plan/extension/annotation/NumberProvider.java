package com.brinefen.plan.extension.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a DataExtension method that answers a whole number (a long): it takes a player's UUID for a player's value, or nothing for the server's.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NumberProvider {

    /**
     * What the value is shown as.
     */
    String text();
}
