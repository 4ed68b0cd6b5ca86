package app.provider3;

import android.app.Application;

import app.delegate2.ObjectDelegate;

import config.ConfigProvider;
import config.MigrationProvider;

/**
 * SwitchingProvider's kind 2 (moved here as the same lines; the environment's wiring makes it):
 * the permission checker (an {@link ObjectDelegate}) over the Application its source provides.
 */
public final class PermissionCheckerProvider implements MigrationProvider {
    public final ConfigProvider source;

    public PermissionCheckerProvider(ConfigProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Application src = (Application) source.get();
        return new ObjectDelegate(src);
    }
}
