/*
 * Builds map helpers by passing arguments straight to constructors: a DefaultMapUtils bound to the
 * client context, ActiveBehavior listeners and TypedWorker workers. The setEnabled and
 * onBoundsChanged callbacks do nothing, and the class holds no instance state, so every instance
 * behaves the same.
 */
package app.map3;

import android.content.Context;

import app.checks.Checks;
import collect.Defaults;
import app.core2.TypedWorker;
import app.core3.Endpoint;
import app.core3.Endpoints;
import app.text.CharSequenceSource;

public final class MapsComponentFactory implements MapComponentFactory, EntryList, ComponentProvider {
    public static final MapsComponentFactory INSTANCE = new MapsComponentFactory();
    /**
     * Permission names exposed to callers; nothing in this class checks them.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET"};
    /**
     * Separate instances with no state of their own, so any of them gives the same results as
     * INSTANCE.
     */
    public static final MapsComponentFactory CLIENT_INSTANCE = new MapsComponentFactory();
    public static final MapsComponentFactory DEFAULT_INSTANCE = new MapsComponentFactory();
    public static final MapsComponentFactory LOCAL_INSTANCE = new MapsComponentFactory();

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public MapUtils createMapUtils(Context clientApplicationContext, MapsComponentFactory versionManager) {
        Defaults defaults = DefaultMapUtils.DEFAULTS;
        // Both arguments are checked before anything is built. The context is wrapped first in a
        // ContextSupplier and then in an endpoint, and the given factory is passed on unchanged as
        // the version manager.
        Checks.requireNotNull("clientApplicationContext", clientApplicationContext);
        Checks.requireNotNull("versionManager", versionManager);
        return new DefaultMapUtils(Endpoints.wrap(new ContextSupplier(clientApplicationContext, 1)), versionManager);
    }

    @Override
    public BaseListener createListener(ThemedResources subcomponent, CameraController loggerRegistry, CharSequenceSource componentEventLogger, Entry factoryQueryInfoFactory, MapUtils factory, MapHandle factoryClock, Endpoint metricRegistry, LocationListener2 locationListener) {
        return new ActiveBehavior(subcomponent, loggerRegistry, componentEventLogger, factoryQueryInfoFactory, factory, factoryClock, metricRegistry, locationListener);
    }

    @Override
    public void onBoundsChanged(int left, int top, int right, int bottom) {
    }

    /**
     * The worker receives the session, camera controller, location listener and listener in the
     * order given here.
     */
    @Override
    public TypedWorker createWorker(MapSession factoryQueryFactory, CameraController factoryAttributeInputsListener, LocationListener2 locationListener, BaseListener listener) {
        return new TypedWorker(factoryQueryFactory, factoryAttributeInputsListener, locationListener, listener);
    }
}
