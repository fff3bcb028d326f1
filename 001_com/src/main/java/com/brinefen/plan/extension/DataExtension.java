package com.brinefen.plan.extension;

/**
 * Another plugin's data for this plugin to gather, store and show: a public class with @PluginInfo whose public methods carry
 * @BooleanProvider, @NumberProvider, @StringProvider or @GroupProvider (see com.brinefen.plan.extension.annotation).
 */
public interface DataExtension {
}
