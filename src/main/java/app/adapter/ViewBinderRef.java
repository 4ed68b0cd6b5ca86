/*
 * On rebind, moves this tag's weak-reference entry from the old model's list to the new model's
 * list in the environment's binder registry, so later model changes can reach the tag.
 * Change-observable models also have their retry task managed. The old model's pending task is
 * unregistered and its tracker reset. The new model gets a fresh task, registered against its
 * reporter's clock.
 */
package app.adapter;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import app.future.ClockSource;
import observation.ChangeObservable;
import app.pelvator.incident.IncidentReporter;
import app.pelvator.incident.RetryTask;
import app.layer.NavigationReporter;

/**
 * {@link ViewTag} that registers a weak reference to itself in its
 * {@link NavEnvironment}, under the model it is bound to.
 */
public abstract class ViewBinderRef extends ViewTag {

  public ViewBinderRef(
      View view,
      BindingEnvironment environment,
      Verbs verbs,
      ElementKey elementKey,
      ItemLayout itemLayout,
      boolean enabled) {
    super(view, environment, verbs, elementKey, itemLayout, enabled);
  }

  @Override
  public final void rebind(ModelNode oldModel, ModelNode newModel) {
    boolean isFloorOld = oldModel instanceof ChangeObservable;
    ConfigFactory registry = this.environment.getBinderRegistry();

    if (isFloorOld) {
      // Any ChangeObservable model passed here must be an IncidentReporter whose listener is a
      // NavigationReporter, or these casts throw.
      IncidentReporter oldReporter = (IncidentReporter) (ChangeObservable) oldModel;
      RetryTask oldTask = oldReporter.pendingRetry;
      if (oldTask != null) {
        ((NavigationReporter) oldReporter.listener).listenerRegistry.unregister(oldTask);
      }
      oldReporter.tracker.reset();
    }

    if (newModel instanceof ChangeObservable) {
      IncidentReporter newReporter = (IncidentReporter) (ChangeObservable) newModel;
      // Any task still pending is unregistered before it is replaced, so the registry does not
      // keep the stale one.
      if (newReporter.pendingRetry != null) {
        ((NavigationReporter) newReporter.listener).listenerRegistry.unregister(newReporter.pendingRetry);
      }
      RetryTask newTask = newReporter.pendingRetry = new RetryTask(newReporter, 1);
      NavigationReporter source = (NavigationReporter) newReporter.listener;
      ClockSource clock = source.clock;
      source.listenerRegistry.register(newTask, clock);
    }

    if (oldModel != null) {
      List<WeakReference<ViewBinderRef>> oldList = registry.lookup(oldModel, false);
      if (oldList != null) {
        // Walks backwards so that removing an entry does not shift the entries still to be
        // visited. Every reference to this tag is dropped, duplicates included.
        for (int index = oldList.size() - 1; index >= 0; index--) {
          WeakReference<ViewBinderRef> entry = oldList.get(index);
          if (entry.get() == this) {
            oldList.remove(index);
          }
        }
      }
    }

    if (newModel != null) {
      // Unlike the lookup with false above, this one with true is used without a null check.
      List<WeakReference<ViewBinderRef>> newList = registry.lookup(newModel, true);
      for (int index = 0, size = newList.size(); index < size; index++) {
        // do nothing if entry already exist
        if (newList.get(index).get() == this) {
          return;
        }
      }
      newList.add(new WeakReference<>(this));
    }
  }
}
