package com.brinefen.plan.component;


import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ComponentSvc {

    @Inject
    public ComponentSvc() {
    }
}
