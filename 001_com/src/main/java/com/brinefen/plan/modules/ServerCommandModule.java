/*
 * Binds the main command name to "plan"; the provider is unscoped, so each injection calls it.
 */
package com.brinefen.plan.modules;

import plan.dagger.Module;
import plan.dagger.Provides;

@Module
public class ServerCommandModule {

    @Provides
    String provideMainCommandName() {
        return "plan";
    }
}
