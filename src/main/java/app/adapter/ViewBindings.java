package app.adapter;

import android.animation.LayoutTransition;
import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.util.TypedValue;
import android.widget.ViewAnimator;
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

import app.compat.ClickHolder;
import app.tracing.Tracer;
import app.ui.resources.ContextualDimension;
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
  // NavEnvironment is out of the build: each is held as a BindingEnvironment, the members ViewBindings and ViewTag call.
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
  // property its attribute gives; nothing more.
  // Each setter keeps the name its caller uses and sets the attribute at that caller's ordinal (the names and the
  // ordinals disagree: e.g.
  // setImageAlpha is ordinal 77, ID; setTranslationX is 106, LAYOUT_ROW_WEIGHT; setTextScaleX is LETTER_SPACING).

  // Listener and watcher last bound per text view by bindTextWatcher, so that a new binding (or a
  // reset with null) removes the one it replaces.
  private static final WeakHashMap<TextView, TextWatcher> boundTextWatchers = new WeakHashMap<>();

  public static void setAccessibilityDelegate(View.AccessibilityDelegate delegate, View view) {
    view.setAccessibilityDelegate(delegate);
  }

  public static void setAccessibilityHeading(View view, Boolean heading) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      view.setAccessibilityHeading(heading);
    }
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

  // ---- ViewAttributeBinder helpers named and written by the ViewAttribute of the case that calls
  // them (the call names disagree with their cases here; see the binder).

  // ALIGN_WITH_PARENT_IF_MISSING: only RelativeLayout children have it.
  public static boolean applyBoolean(View view, Boolean align) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (!(params instanceof RelativeLayout.LayoutParams)) {
      return false;
    }
    ((RelativeLayout.LayoutParams) params).alignWithParent = align;
    view.setLayoutParams(params);
    return true;
  }

  // AUTO_FOCUS: a bound view asks for focus.
  public static void setAnimateOnBind(Boolean autoFocus, View view, ViewTag host) {
    if (autoFocus) {
      view.requestFocus();
    }
  }

  public static void setFilterTouchesWhenObscured(View view, Boolean enabled) {
    view.setDuplicateParentStateEnabled(enabled);
  }

  public static void setFadingEdgeLength(View view, ContextualDimension elevation) {
    view.setElevation(elevation.resolveFloat(view.getContext()));
  }

  public static void setFadingEdgeLengthPx(Number elevation, View view) {
    view.setElevation(elevation.floatValue());
  }

  public static void setFontFamily(TextView view, String settings) {
    view.setFontFeatureSettings(settings);
  }

  // ID: null clears the id.
  public static void setImageAlpha(Integer id, View view) {
    view.setId(id == null ? View.NO_ID : id);
  }

  public static void setHandwritingEnabled(View view, Boolean delegate) {
    view.setIsHandwritingDelegate(delegate);
  }

  // LAYOUT_COLUMN_WEIGHT / LAYOUT_ROW_WEIGHT: GridLayout children only.
  public static void setLetterSpacing(View view, Float weight) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof GridLayout.LayoutParams) {
      ((GridLayout.LayoutParams) params).columnSpec = GridLayout.spec(GridLayout.UNDEFINED, weight);
      view.setLayoutParams(params);
    }
  }

  public static void setTranslationX(View view, Float weight) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof GridLayout.LayoutParams) {
      ((GridLayout.LayoutParams) params).rowSpec = GridLayout.spec(GridLayout.UNDEFINED, weight);
      view.setLayoutParams(params);
    }
  }

  // LAYOUT_GRAVITY: the gravity of a LinearLayout or FrameLayout child.
  public static void setTextAlignment(View view, Integer gravity) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) params).gravity = gravity;
    } else if (params instanceof FrameLayout.LayoutParams) {
      ((FrameLayout.LayoutParams) params).gravity = gravity;
    } else {
      return;
    }
    view.setLayoutParams(params);
  }

  // LAYOUT_WEIGHT: LinearLayout children only.
  public static void setTranslationY(View view, Float weight) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) params).weight = weight;
      view.setLayoutParams(params);
    }
  }

  public static void setTextScaleX(Float spacing, TextView view) {
    view.setLetterSpacing(spacing);
  }

  public static void setLineHeight(Number multiplier, TextView view) {
    view.setLineSpacing(view.getLineSpacingExtra(), multiplier.floatValue());
  }

  public static void setMaxEms(int maxLength, TextView view) {
    view.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
  }

  // ON_CLICK: null removes the listener; anything but a click listener is not handled.
  public static boolean applyAnimationMode(View view, Object listener) {
    if (listener != null && !(listener instanceof View.OnClickListener)) {
      return false;
    }
    view.setOnClickListener((View.OnClickListener) listener);
    return true;
  }

  // OUTLINE_AMBIENT/SPOT_SHADOW_COLOR: null restores the platform's default, black.
  public static void setBackgroundTint(Integer color, View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      view.setOutlineAmbientShadowColor(color == null ? Color.BLACK : color);
    }
  }

  public static void setForegroundTint(Integer color, View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      view.setOutlineSpotShadowColor(color == null ? Color.BLACK : color);
    }
  }

  // PADDING*: an Integer is pixels, a ContextualDimension is resolved against the view's context.
  private static int paddingPx(View view, Object padding) {
    if (padding instanceof ContextualDimension) {
      return ((ContextualDimension) padding).resolveSize(view.getContext());
    }
    return ((Number) padding).intValue();
  }

  // PADDING: left, top, right, bottom.
  public static void setTagArray(Object[] padding, View view) {
    view.setPadding(paddingPx(view, padding[0]), paddingPx(view, padding[1]), paddingPx(view, padding[2]),
        paddingPx(view, padding[3]));
  }

  public static void setTagObject(View view, Object padding) {
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingPx(view, padding));
  }

  public static void setTooltipText(View view, Object padding) {
    view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), paddingPx(view, padding), view.getPaddingBottom());
  }

  public static void setStateAnimator(View view, Object padding) {
    view.setPadding(paddingPx(view, padding), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
  }

  public static void setAccessibilityLabel(View view, Object padding) {
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), paddingPx(view, padding), view.getPaddingBottom());
  }

  public static void setOutlineAmbient(View view, Object padding) {
    view.setPaddingRelative(paddingPx(view, padding), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
  }

  public static void setContextClickable(View view, Object padding) {
    view.setPadding(view.getPaddingLeft(), paddingPx(view, padding), view.getPaddingRight(), view.getPaddingBottom());
  }

  // PLAYING: starts or pauses the video.
  public static void setVideoMuted(boolean playing, VideoView view) {
    if (playing) {
      view.start();
    } else {
      view.pause();
    }
  }

  public static void setWillNotDraw(View view, Boolean focusable) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      view.setScreenReaderFocusable(focusable);
    }
  }

  public static void setColumnStretchArray(Integer[] columns, TableLayout table) {
    for (Integer column : columns) {
      table.setColumnShrinkable(column, true);
    }
  }

  public static void setColumnShrinkArray(Integer[] columns, TableLayout table) {
    for (Integer column : columns) {
      table.setColumnStretchable(column, true);
    }
  }

  // STATE_LIST_ANIMATOR: an animator, an animator resource, or null.
  public static boolean applyViewState(View view, Object animator) {
    if (animator == null || animator instanceof StateListAnimator) {
      view.setStateListAnimator((StateListAnimator) animator);
      return true;
    }
    if (animator instanceof Integer) {
      view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(view.getContext(), (Integer) animator));
      return true;
    }
    return false;
  }

  public static boolean applyIntent(View view, Integer alignment) {
    view.setTextAlignment(alignment);
    return true;
  }

  // TEXT_AND_VISIBILITY: empty text hides the view.
  public static void setHintValue(CharSequence text, TextView view) {
    view.setText(text);
    view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
  }

  public static void setLineCountValue(Integer appearance, TextView view) {
    view.setTextAppearance(appearance);
  }

  public static void setTextLabel(CharSequence text, TextView view) {
    view.setTextKeepState(text);
  }

  // TEXT_STYLE: the Typeface style bits applied to the current typeface.
  public static void setTextAppearance(Integer style, TextView view) {
    view.setTypeface(view.getTypeface(), style);
  }

  public static void setTranslationZDimension(View view, ContextualDimension translation) {
    view.setTranslationX(translation.resolveFloat(view.getContext()));
  }

  public static void setTranslationZValue(Number translation, View view) {
    view.setTranslationX(translation.floatValue());
  }

  // TRANSLATION_Y / TRANSLATION_Z: a ContextualDimension or a Number of pixels.
  public static boolean applyNextFocusModes(View view, Object translation) {
    if (translation instanceof ContextualDimension) {
      view.setTranslationY(((ContextualDimension) translation).resolveFloat(view.getContext()));
      return true;
    }
    if (translation instanceof Number) {
      view.setTranslationY(((Number) translation).floatValue());
      return true;
    }
    return false;
  }

  public static boolean applyExtraBinding(View view, Object translation) {
    if (translation instanceof ContextualDimension) {
      view.setTranslationZ(((ContextualDimension) translation).resolveFloat(view.getContext()));
      return true;
    }
    if (translation instanceof Number) {
      view.setTranslationZ(((Number) translation).floatValue());
      return true;
    }
    return false;
  }

  // WEB_VIEW_HTML: the page is the given HTML.
  public static void loadUrlString(String html, WebView view) {
    view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
  }

  // ---- ViewAttributeBinder helpers named by the attribute of the case that calls them (second
  // part; the call names disagree with their cases here, see the binder).

  /**
   * The slot of the view holder's properties that ON_LONG_CLICK clears and writes (TagStore is a
   * view of those properties).
   */
  public static final Attribute TAG_KEY = ViewAttribute.ON_LONG_CLICK;
  /** The key of ON_LONG_CLICK's listener in the view's listener set (ViewListeners). */
  public static final ListenerKey LONG_CLICK_KEY = new ListenerKey();

  // ACCESSIBILITY_DELEGATE given in the compat form.
  public static void bindClick(View view, ClickHolder holder) {
    view.setAccessibilityDelegate(holder == null ? null : holder.asDelegate());
  }

  // ANIMATE: the spec runs on the view at once; null stops a running animation.
  public static void setAnimation(AnimationSpec spec, View view) {
    if (spec == null) {
      view.animate().cancel();
      return;
    }
    new ViewAnimator2(spec).apply(view);
  }

  // DISPLAYED_CHILD given as a layout element: the animator shows the child bound to that element.
  // A key none of its children is bound to leaves the displayed child as it is.
  public static void setAnimatorNode(ElementKey key, ViewAnimator animator, ViewTag host) {
    for (int i = 0, count = animator.getChildCount(); i < count; i++) {
      ViewTag child = ViewTag.fromView(animator.getChildAt(i));
      if (child != null && child.key == key) {
        if (animator.getDisplayedChild() != i) {
          animator.setDisplayedChild(i);
        }
        return;
      }
    }
  }

  // ON_PRE_DRAW_APPLY_CALLBACK: the action runs once, before the first draw after the view is
  // attached (DrawAfterAttachListener). A new binding, or null, unhooks the one bound before.
  public static void bindGuider(ViewAction action, View view, ViewTag host) {
    Object previous = host.properties.remove(ViewAttribute.ON_PRE_DRAW_APPLY_CALLBACK);
    if (previous instanceof DrawAfterAttachListener) {
      DrawAfterAttachListener listener = (DrawAfterAttachListener) previous;
      view.removeOnAttachStateChangeListener(listener);
      listener.onViewDetachedFromWindow(null);
    }
    if (action != null) {
      host.properties.put(ViewAttribute.ON_PRE_DRAW_APPLY_CALLBACK, new DrawAfterAttachListener(action, host));
    }
  }

  // ON_PRE_DRAW_CALLBACK: the callback is asked before every draw of the view's tree (its answer
  // decides whether the draw goes ahead). A new binding, or null, removes the one bound before.
  public static void bindActionSpec(ActionSpec callback, View view, ViewTag host) {
    Object previous = host.properties.remove(ViewAttribute.ON_PRE_DRAW_CALLBACK);
    if (previous instanceof ViewTreeObserver.OnPreDrawListener) {
      view.getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) previous);
    }
    if (callback != null) {
      ViewTreeObserver.OnPreDrawListener listener = () -> callback.onPreDraw(view);
      view.getViewTreeObserver().addOnPreDrawListener(listener);
      host.properties.put(ViewAttribute.ON_PRE_DRAW_CALLBACK, listener);
    }
  }

  // REQUIRES_FULLSCREEN_UI: whether a text field may take the full-screen editor of the input
  // method (null = the platform's default, allowed). Views without text input have no such UI.
  public static void setDrawingCacheEnabled(Boolean requires, View view) {
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      int options = text.getImeOptions();
      if (requires == null || requires) {
        options &= ~EditorInfo.IME_FLAG_NO_FULLSCREEN;
      } else {
        options |= EditorInfo.IME_FLAG_NO_FULLSCREEN;
      }
      text.setImeOptions(options);
    }
  }

  // SCROLLBARS: both scroll bars on or off.
  public static void setHasOverlappingRendering(View view, Boolean enabled) {
    view.setVerticalScrollBarEnabled(enabled);
    view.setHorizontalScrollBarEnabled(enabled);
  }

  // TEXT_APPEARANCE given as a theme attribute: the style the view's theme gives that attribute.
  // An attribute the theme does not set leaves the text as it is.
  public static void setAutoTextFromChild(ChildMessage attribute, TextView view) {
    TypedValue resolved = new TypedValue();
    if (view.getContext().getTheme().resolveAttribute(attribute.attr, resolved, true) && resolved.resourceId != 0) {
      view.setTextAppearance(resolved.resourceId);
    }
  }

  // ---- Instance helpers (the binder's): targets given as layout elements are found among the
  // views bound in the same window (a view without an id gets a generated one).

  /** The id of the view bound to the element under root; NO_ID when none is bound there. */
  protected static int idOfElement(View root, ElementKey key) {
    ViewTag target = ViewTag.findTag(root, new HolderParentMatcher(key));
    if (target == null) {
      return View.NO_ID;
    }
    if (target.view.getId() == View.NO_ID) {
      target.view.setId(View.generateViewId());
    }
    return target.view.getId();
  }

  /** A focus or traversal target: an id as given, or the id of a layout element's view. */
  protected static int targetId(View view, Object target) {
    if (target instanceof Integer) {
      return (Integer) target;
    }
    if (target instanceof ElementKey) {
      return idOfElement(view.getRootView(), (ElementKey) target);
    }
    throw new IllegalArgumentException("Not a view id or layout element: " + target);
  }

  public void setTraversalAfter(ElementKey key, View view) {
    view.setAccessibilityTraversalAfter(targetId(view, key));
  }

  public void setTraversalBefore(ElementKey key, View view) {
    view.setAccessibilityTraversalBefore(targetId(view, key));
  }

  public void setNextFocusDown(View view, Object target) {
    view.setNextFocusDownId(targetId(view, target));
  }

  public void setNextFocusForward(View view, Object target) {
    view.setNextFocusForwardId(targetId(view, target));
  }

  public void setNextFocusLeft(View view, Object target) {
    view.setNextFocusLeftId(targetId(view, target));
  }

  public void setNextFocusRight(View view, Object target) {
    view.setNextFocusRightId(targetId(view, target));
  }

  public void setNextFocusUp(View view, Object target) {
    view.setNextFocusUpId(targetId(view, target));
  }

  /**
   * LIST_ADAPTER on a view the other binders leave (not a RecyclerView): the children or adapter
   * made from the bound list of layout items. How a layout item becomes views (the layout inflation
   * the environment's TypedWorker.createView stands for) is not given by the tree, so this throws;
   * no binder chain in the build reaches it (nothing builds a NavEnvironment yet).
   */
  public boolean bindList(View view, Object items) {
    throw new AssertionError("not given by the tree: list binding of " + view.getClass().getName());
  }

  // RELATIVE_LAYOUT_RULES: one slot per verb (ViewPropertyFactory.relativeLayoutRules); a rule
  // without a token is a parent rule (true), one with a token anchors on the sibling bound to that
  // element; an empty slot removes the verb. Views outside a RelativeLayout have no rules.
  public void setLocationPipeline(RelativeLayoutRules rules, View view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (!(params instanceof RelativeLayout.LayoutParams)) {
      return;
    }
    RelativeLayout.LayoutParams relative = (RelativeLayout.LayoutParams) params;
    View parent = view.getParent() instanceof View ? (View) view.getParent() : view;
    for (int verb = 0; verb < rules.verbRules.size(); verb++) {
      Rule rule = rules.verbRules.get(verb);
      if (rule == null) {
        relative.removeRule(verb);
      } else if (rule.token == null) {
        relative.addRule(verb);
      } else {
        relative.addRule(verb, idOfElement(parent, rule.token));
      }
    }
    view.setLayoutParams(relative);
  }
}
