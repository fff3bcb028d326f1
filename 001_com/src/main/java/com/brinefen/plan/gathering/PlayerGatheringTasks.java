/*
 * Injectable singleton with no state and no behaviour of its own.
 */
package com.brinefen.plan.gathering;


import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayerGatheringTasks {

    @Inject
    public PlayerGatheringTasks() {
    }
}
