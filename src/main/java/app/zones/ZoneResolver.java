package app.zones;

import app.future.ClockSource;
import app.navigation.decor.LifecycleAwareLoader;
import app.navigation.state.DataSource;
import app.navlisteners.NavListener;

import nav.actions.NavigationHelper;

/**
 * One of the free-navigation session's listeners, made anew by ExtendedSetProvider (and SwitchFactory's
 * default kind) from a navigation-state source, the icon loader and an executor. The tree gives only
 * that: what it resolves from them on a session's start and stop is not given, so it keeps them and
 * does nothing there.
 */
public final class ZoneResolver implements NavListener {
    public final DataSource dataSource;
    public final LifecycleAwareLoader loader;
    public final ClockSource executor;

    public ZoneResolver(DataSource dataSource, LifecycleAwareLoader loader, ClockSource executor) {
        this.dataSource = dataSource;
        this.loader = loader;
        this.executor = executor;
    }

    @Override
    public void onStart(NavigationHelper helper) {
    }

    @Override
    public void onStop(boolean ended) {
    }
}
