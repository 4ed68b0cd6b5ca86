/*
 * Keeps one ActionDispatcher registered on the observable state of the owner's LocaleStateHolder
 * between start and stop. Both methods synchronize on this object.
 */
package app.fenvorio;

import app.async.LabelBase;
import app.dispatch2.ActionDispatcher;
import app.future.DefaultSink;
import app.locale.LocaleStateHolder;

/** Keeps a listener registered on the owner's observable state while started. */
public final class ListenerRegistration implements Lifecycle2 {
  public ActionDispatcher listener;
  public final RouteRefresher owner;

  public ListenerRegistration(RouteRefresher owner) {
    this.owner = owner;
    this.listener = null;
  }

  @Override
  public final synchronized void start() {
    // A new dispatcher is created on every start, and the same instance is later removed by stop.
    this.listener = new ActionDispatcher(23, this);
    LabelBase observableState = ((LocaleStateHolder) owner.configProvider.get()).observableState;
    ActionDispatcher dispatcher = this.listener;
    dispatcher.getClass();
    observableState.addListener(dispatcher, DefaultSink.INSTANCE);
  }

  @Override
  public final synchronized void stop() {
    ActionDispatcher listener = this.listener;
    // stop does nothing unless a listener is held; clearing the field afterward makes a second
    // stop a no-op.
    if (listener != null) {
      LabelBase observableState = ((LocaleStateHolder) owner.configProvider.get()).observableState;
      ActionDispatcher dispatcher = this.listener;
      dispatcher.getClass();
      observableState.removeListener(dispatcher);
      this.listener = null;
    }
  }
}
