package navigation2;

import java.util.Set;

/** The Android Auto navigation components together with the handler they report to. */
public final class NavigationAggregator {
  public final Set components;
  public final NavigationHandler handler;

  public NavigationAggregator(Set components, NavigationHandler handler) {
    this.components = components;
    this.handler = handler;
  }
}
