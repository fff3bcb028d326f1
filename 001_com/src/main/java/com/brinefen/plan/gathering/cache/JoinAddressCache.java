package com.brinefen.plan.gathering.cache;


import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class JoinAddressCache {

    @Inject
    public JoinAddressCache() {
    }
}
