/*
 * Holds the context and navigation host that map controllers share. requireContext throws
 * NullPointerException while the context is null.
 */
package app.navigation8;

import java.util.Objects;

import app.context.ContextHolder;

/**
 * Shared implementation for map controllers.
 */
public abstract class AbstractMapController implements NavigationStateListener {
  public ContextHolder context;

  public final BaseNavigationHost mapEnvironment;

  public AbstractMapController(ContextHolder context, BaseNavigationHost mapEnvironment) {
    this.context = context;
    this.mapEnvironment = mapEnvironment;
  }

  public final ContextHolder requireContext() {
    return Objects.requireNonNull(context);
  }
}
