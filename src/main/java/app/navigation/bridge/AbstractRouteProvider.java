/*
 * Abstract subclass of BaseRouteProvider that only hands its context and bridge to the base
 * constructor.
 */
package app.navigation.bridge;

import android.content.Context;

public abstract class AbstractRouteProvider extends BaseRouteProvider {
  public AbstractRouteProvider(Context context, NavigationBridge navigationBridge) {
    super(context, navigationBridge);
  }
}
