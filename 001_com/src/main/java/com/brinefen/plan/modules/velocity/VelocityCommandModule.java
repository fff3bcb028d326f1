/*
 * Binds the main command name to "planvelocity"; the provider is unscoped, so each injection calls
 * it.
 */
package com.brinefen.plan.modules.velocity;

import plan.dagger.Module;
import plan.dagger.Provides;

@Module
public class VelocityCommandModule {

    @Provides
    String provideMainCommandName() {
        return "planvelocity";
    }
}
