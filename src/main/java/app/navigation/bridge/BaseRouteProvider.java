package app.navigation.bridge;

import android.content.Context;

/**
 * The base of a media route provider: the context it runs in and its component (a NavigationBridge
 * whose target is the provider's ComponentName, as RouteProviderInfo reads it).
 */
public abstract class BaseRouteProvider {
    public final Context context;
    public final NavigationBridge component;

    public BaseRouteProvider(Context context, NavigationBridge component) {
        this.context = context;
        this.component = component;
    }
}
