package com.google.android.libraries.geo.navcore.service.base;

import java.util.concurrent.Callable;

/**
 * Operation 0 sends excludedName as the selected route and every other planned route of the
 * current progress as alternatives (its lines wait in RerouteCallableKinds: the Guidance SDK session is not
 * in the tree). Any other operation delegates to rerouteExcluding (the legacy navigation controller).
 */
public final class RerouteCallable implements Callable {
    public final int operation;
    private final NavigationControllerAdapter controller;
    private final String excludedName;

    public RerouteCallable(NavigationControllerAdapter controller, String excludedName, int operation) {
        this.operation = operation;
        this.controller = controller;
        this.excludedName = excludedName;
    }

    @Override
    public final Object call() {
        switch (operation) {
            case 0:
                throw new AssertionError("RerouteCallable operation 0 (the Guidance SDK's route switch) waits in RerouteCallableKinds");
            default:
                return controller.navigationController.rerouteExcluding(excludedName);
        }
    }
}
