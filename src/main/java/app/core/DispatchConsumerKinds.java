package app.core;

import java.util.function.Consumer;
import route.RouteWatcher;

/**
 * DispatchConsumer's code 16: out of the build until RouteWatcher.restart() exists; it then moves back to
 * DispatchConsumer. Nothing in the tree makes a consumer of these codes by name.
 */
public final class DispatchConsumerKinds implements Consumer {

  public final int bcmConst;

  public DispatchConsumerKinds(int bcmconst) {
    this.bcmConst = bcmconst;
  }

  @Override
  public final void accept(Object obj) {
    switch (bcmConst) {
      case 16: {
        RouteWatcher routeWatcher = (RouteWatcher) obj;
        routeWatcher.restart();
        return;
      }
      default:
        throw new AssertionError("DispatchConsumer code " + bcmConst);
    }
  }
}
