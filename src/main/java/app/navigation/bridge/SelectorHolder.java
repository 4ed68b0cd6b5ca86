/*
 * Pairs a route registry and alert callbacks with a replaceable selector, starting from the shared
 * empty selector, plus an index.
 */
package app.navigation.bridge;

import app.alert.AlertController;

public final class SelectorHolder {
   public final RouteRegistry registry;
   public final AlertController callbacks;
   public MediaRouteSelector selector;
   public int index;

   public SelectorHolder(RouteRegistry registry, AlertController callbacks) {
      this.registry = registry;
      this.callbacks = callbacks;
      this.selector = MediaRouteSelector.EMPTY;
   }
}
