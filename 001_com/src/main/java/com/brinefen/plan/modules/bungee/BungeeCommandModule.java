/*
 * Binds the main command name to "planbungee"; the provider is unscoped, so each injection calls
 * it.
 */
package com.brinefen.plan.modules.bungee;

import plan.dagger.Module;
import plan.dagger.Provides;

@Module
public class BungeeCommandModule {

    @Provides
    String provideMainCommandName() {
        return "planbungee";
    }
}
