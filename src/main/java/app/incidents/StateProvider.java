/*
 * Builds a new NavigationFlags on every get call from three LazyHandleProvider values, read in
 * order from firstSource, secondSource and thirdSource, plus a fresh SessionHolder. a() returns
 * the same result by delegating to get.
 */
package app.incidents;

import config.ConfigProvider;
import inject.MigrationProvider;

import config.suppliers.LazyHandleProvider;

import app.session.SessionHolder;

public final class StateProvider implements MigrationProvider, ci.c_2 {

    public final ConfigProvider firstSource;

    public final ConfigProvider secondSource;

    public final ConfigProvider thirdSource;

    public StateProvider(
      ConfigProvider firstSource,
      ConfigProvider secondSource,
      ConfigProvider thirdSource

    ) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;

    }

    @Override
    public final NavigationFlags get() {
        // Each source result is cast to LazyHandleProvider, so a source yielding another type
        // fails here with ClassCastException before any flags are built.
        LazyHandleProvider first = (LazyHandleProvider) firstSource.get();
        LazyHandleProvider second = (LazyHandleProvider) secondSource.get();
        LazyHandleProvider third = (LazyHandleProvider) thirdSource.get();
        SessionHolder session = new SessionHolder();

        return new NavigationFlags(first, second, third, session);
    }

    @Override
    public final NavigationFlags a() {
        return get();
    }

}
