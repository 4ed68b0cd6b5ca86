/*
 * Supplies a new NavigationBridge on each get call: it builds the bridge with a fresh
 * SessionHolder, then sets the bridge's params to the sourceProvider result, cast to
 * LazyHandleProvider.
 */
package app.incidents;

import app.navigation.bridge.NavigationBridge;
import app.session.SessionHolder;
import config.ConfigProvider;
import inject.MigrationProvider;
import config.suppliers.LazyHandleProvider;

public final class FeedProvider implements MigrationProvider {

    public final ConfigProvider sourceProvider;


    public FeedProvider(ConfigProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final NavigationBridge get() {
        SessionHolder session = new SessionHolder();
        LazyHandleProvider lazyProvider = (LazyHandleProvider) this.sourceProvider.get();

        NavigationBridge bridge = new NavigationBridge(8, session);
        bridge.params = lazyProvider;
        return bridge;
    }
}
