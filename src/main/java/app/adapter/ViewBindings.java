package app.adapter;

import android.animation.LayoutTransition;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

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
import app.ui.resources.TypefaceProvider;
import beyondHal2000.hanyan.R;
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

  // ---- Setters the view-attribute binder (ViewAttributeBinder) calls. Each sets the one view
  // property its name and its attribute give; nothing more.

  // Listener and watcher last bound per text view by bindTextWatcher, so that a new binding (or a
  // reset with null) removes the one it replaces.
  private static final WeakHashMap<TextView, TextWatcher> boundTextWatchers = new WeakHashMap<>();

  public static void setAccessibilityDelegate(View.AccessibilityDelegate delegate, View view) {
    view.setAccessibilityDelegate(delegate);
  }

  public static void setAccessibilityHeading(View view, Boolean heading) {
    view.setAccessibilityHeading(heading);
  }

  public static void setAccessibilityLiveRegion(View view, Integer mode) {
    view.setAccessibilityLiveRegion(mode);
  }

  public static void setTraversalAfterId(Integer id, View view) {
    view.setAccessibilityTraversalAfter(id);
  }

  public static void setTraversalBeforeId(Integer id, View view) {
    view.setAccessibilityTraversalBefore(id);
  }

  public static void setAlpha(Number alpha, View view) {
    view.setAlpha(alpha.floatValue());
  }

  // A default LayoutTransition animates the group's layout changes; false removes it.
  public static void setAnimateLayoutChanges(ViewGroup group, boolean animate) {
    group.setLayoutTransition(animate ? new LayoutTransition() : null);
  }

  // The attribute keeps the padding: a background drawable with its own padding would otherwise
  // replace the view's.
  public static void applyBackgroundDrawable(Drawable background, View view) {
    int left = view.getPaddingLeft();
    int top = view.getPaddingTop();
    int right = view.getPaddingRight();
    int bottom = view.getPaddingBottom();
    view.setBackground(background);
    view.setPadding(left, top, right, bottom);
  }

  public static void setColorFilter(ColorFilter filter, ImageView view) {
    view.setColorFilter(filter);
  }

  public static void setDisplayedValues(List values, NumberPicker picker) {
    String[] displayed = new String[values.size()];
    for (int i = 0; i < displayed.length; i++) {
      displayed[i] = String.valueOf(values.get(i));
    }
    picker.setDisplayedValues(displayed);
  }

  // Slot 0 left, 1 top, 2 right, 3 bottom; the other slots keep their drawables.
  public static void setCompoundDrawable(Drawable drawable, TextView view, int slot) {
    Drawable[] drawables = view.getCompoundDrawables();
    drawables[slot] = drawable;
    view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
  }

  // Slot 0 start, 1 top, 2 end, 3 bottom; the other slots keep their drawables.
  public static void setCompoundDrawableRelative(Drawable drawable, TextView view, int slot) {
    Drawable[] drawables = view.getCompoundDrawablesRelative();
    drawables[slot] = drawable;
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
  }

  public static void setFitsSystemWindows(Boolean fits, View view) {
    view.setFitsSystemWindows(fits);
  }

  public static void setHandwritingCallback(View view, Runnable callback) {
    view.setHandwritingDelegatorCallback(callback);
  }

  public static void setImageMatrixValue(Matrix matrix, ImageView view) {
    view.setImageMatrix(matrix);
  }

  public static void setIndeterminateColorFilter(ColorFilter filter, ProgressBar bar) {
    Drawable drawable = bar.getIndeterminateDrawable();
    if (drawable != null) {
      drawable.setColorFilter(filter);
    }
  }

  public static void setLayerType(View view, Integer type) {
    view.setLayerType(type, null);
  }

  public static void setLayoutDirection(View view, Integer direction) {
    view.setLayoutDirection(direction);
  }

  public static void setTextDirection(View view, Integer direction) {
    view.setTextDirection(direction);
  }

  public static void setTextValue(CharSequence text, TextView view) {
    view.setText(text);
  }

  public static void setTransitionName(View view, String name) {
    view.setTransitionName(name);
  }

  public static void setTypeface(TypefaceProvider typeface, TextView view) {
    view.setTypeface(typeface.getTypeface(view.getContext()));
  }

  // A drawable or a drawable resource becomes the switch's thumb; any other value is not handled.
  public static boolean applySwitchThumb(Object thumb, Switch view) {
    if (thumb instanceof Drawable) {
      view.setThumbDrawable((Drawable) thumb);
      return true;
    }
    if (thumb instanceof Integer) {
      view.setThumbResource((Integer) thumb);
      return true;
    }
    return false;
  }

  // Null leaves the position where it is.
  public static void setVideoPosition(Integer position, VideoView view) {
    if (position != null) {
      view.seekTo(position);
    }
  }

  // The listener is kept in the same view tag that the binder's reset reads and removes.
  public static void bindAttachListener(View.OnAttachStateChangeListener listener, View view) {
    View.OnAttachStateChangeListener previous =
        (View.OnAttachStateChangeListener) view.getTag(R.drawable.abc_btn_radio_material_anim);
    if (previous != null) {
      view.removeOnAttachStateChangeListener(previous);
    }
    if (listener != null) {
      view.addOnAttachStateChangeListener(listener);
    }
    view.setTag(R.drawable.abc_btn_radio_material_anim, listener);
  }

  public static void bindDateChangeListener(CalendarView.OnDateChangeListener listener, CalendarView view) {
    view.setOnDateChangeListener(listener);
  }

  public static void bindEditorActionListener(TextView.OnEditorActionListener listener, TextView view) {
    view.setOnEditorActionListener(listener);
  }

  public static void bindFocusListener(View.OnFocusChangeListener listener, View view) {
    view.setOnFocusChangeListener(listener);
  }

  public static void bindGenericMotionListener(View.OnGenericMotionListener listener, View view) {
    view.setOnGenericMotionListener(listener);
  }

  public static void bindTimeChangedListener(TimePicker.OnTimeChangedListener listener, TimePicker view) {
    view.setOnTimeChangedListener(listener);
  }

  public static void bindTouchListener(View.OnTouchListener listener, View view) {
    view.setOnTouchListener(listener);
  }

  // Replaces the watcher this method bound last; null only removes it.
  public static void bindTextWatcher(TextWatcher watcher, TextView view, ViewTag host) {
    synchronized (boundTextWatchers) {
      TextWatcher previous = boundTextWatchers.remove(view);
      if (previous != null) {
        view.removeTextChangedListener(previous);
      }
      if (watcher != null) {
        view.addTextChangedListener(watcher);
        boundTextWatchers.put(view, watcher);
      }
    }
  }

  public static void bindLifecycleOwner(View view, LifecycleOwner owner) {
    ViewTreeLifecycleOwner.set(view, owner);
  }
}
