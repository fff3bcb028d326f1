/*
 * Read at runtime from the registered object's class; it must sit on that class itself, since it
 * is not marked @Inherited.
 */
package com.brinefen.plan.extension.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the plugin of a DataExtension: its values are shown and stored under this name, and Plugins.&lt;name&gt;.Enabled in the
 * config turns it on or off.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PluginInfo {

    String name();
}
