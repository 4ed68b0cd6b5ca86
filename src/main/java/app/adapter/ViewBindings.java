package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import app.tracing.Tracer;
import util.weakcache.IdentityWeakMap;

/**
 * Centralizes View Property Binders invalidation.
 *
 * <p>This class centralizes Binders registration for all {@link NavEnvironment}
 * instances.
 *
 * <p>In case of model state change use {@link #invalidateBinding(ModelNode)}
 * to invalidate all relevant binders at once.
 *
 * <p>Use {@link #refreshView} to force rebinding a given View in a View
 * hierarchy.
 */
public abstract class ViewBindings {

  // registry -- Weakly held set of registered NavEnvironments.
  public static final Set<BindingEnvironment> registry =
      Collections.newSetFromMap(new WeakHashMap<>());
  public static final IdentityWeakMap binderCache = new IdentityWeakMap();

  // Force rebinding of a given View in a View hierarchy.
  public static void refreshView(View view) {
    // A tagged view is rebound to its current model with mode 1, and its children are not visited.
    // Untagged non-group views are ignored.
    ViewTag holder = ViewTag.fromView(view);
    if (holder != null) {
      ModelNode viewModel = holder.model;
      holder.model = viewModel;
      holder.onModelChanged(viewModel);
      holder.applyModel(viewModel, 1);
    } else if (view instanceof ViewGroup) {
      ViewGroup group = ((ViewGroup) view);
      for (int i = 0, childCount = group.getChildCount(); i < childCount; i++) {
        refreshView(group.getChildAt(i));
      }
    }
  }

  /**
   * Returns the view of the holder found for that element key if it is an
   * instance of the given class, otherwise null.
   */
  public static View findViewOfType(
      View root, ElementKey elementKey, Class<?> actualClass) {
    // Returns null when no holder matches or the holder's view has a different class.
    ViewTag holder = ViewTag.findTag(root, new HolderParentMatcher(elementKey));
    if (holder != null) {
      View view = holder.view;
      if (actualClass.isInstance(view)) {
        return view;
      }
    }
    return null;
  }

  /**
   * Forces re-evaluation of all view bindings related to the provided model and
   * returns the number of View whose property is affected by that model.
   */
  public static int invalidateBinding(ModelNode viewModel) {
    int count;
    // The span is closed by try-with-resources. An IOException from closing is rethrown unchanged
    // as an unchecked exception.
    try (Closeable span = Tracer.startObjectSpan("VPB.invalidate ", viewModel)) {
      // All holders are collected before any is reapplied, so the registry lists are fully walked
      // before a binder runs.
      List<ViewTag> holders = new ArrayList<>();
      forEachBinder(viewModel, new ListCollector((ArrayList) holders, 1));

      count = 0;

      for (ViewTag holder : holders) {
        ModelNode holderViewModel = holder.model;
        // A holder counts only while it is still bound to this exact model instance, compared by
        // reference. Holders rebound elsewhere since registering are skipped.
        if (holderViewModel == viewModel) {
          ++count;
          holder.model = holderViewModel;
          holder.onModelChanged(holderViewModel);
          holder.applyModel(holderViewModel, 2);
        }
      }

      if (binderCache.get(viewModel) != null) {
        throw new ClassCastException();
      }
    } catch (IOException e) {
      throw sneakyThrow(e);
    }

    return count;
  }

  // Invokes a function on all registered View property binders that need to be
  // notified about changes for the provided model.
  public static void forEachBinder(ModelNode viewModel, Consumer func) {
    // The registry holds environments weakly, so ones that are no longer referenced drop out of
    // this loop.
    for (BindingEnvironment navEnvironment : registry) {
      // Created lazily with the same ConfigFactory(1) as ViewBinderRef.rebind, so both see one
      // per-environment registry.
      ConfigFactory registry = navEnvironment.getBinderRegistry();
      List<WeakReference<ViewTag>> collector = registry.lookup(viewModel, false);
      // Null means no binder registered for this model. Cleared weak references are skipped here,
      // not removed.
      if (collector != null) {
        int i = 0;

        for (int size = collector.size(); i < size; ++i) {
          ViewTag viewBinderRef = collector.get(i).get();
          if (viewBinderRef != null) {
            func.accept(viewBinderRef);
          }
        }
      }
    }
  }

  // Rethrows a checked exception without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
    // return type lets callers write "throw sneakyThrow(e)".
    throw (T) thrown;
  }
}
