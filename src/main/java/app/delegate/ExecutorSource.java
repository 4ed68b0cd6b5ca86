package app.delegate;

import app.util7.Provider;

/**
 * MultiDelegate's type 13 (constructor MultiDelegate(Provider)), moved here under the
 * kind-switched rule: no MultiDelegate method reads that type; its one user is
 * app.navigation7.LocationTracker, which reads target as the provider of the executor its requests
 * run on.
 */
public final class ExecutorSource {
    public Object target;

    public ExecutorSource(Provider provider) {
        // A null provider throws NullPointerException here, before target is set.
        provider.getClass();
        this.target = provider;
    }
}
