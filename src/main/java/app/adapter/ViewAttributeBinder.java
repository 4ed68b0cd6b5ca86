/*
 * Dispatches attribute writes and clears onto Android views, picking the action by the ordinal of
 * a ViewAttribute. apply checks the runtime class of the view and of the value, then either calls
 * a platform setter directly or hands off to ViewBindings, the injected binder instance, or
 * ResourceResolver. Values arrive either as plain platform objects or as resource wrappers (text
 * providers, drawable and animation resources, colors, contextual dimensions), which are resolved
 * against the view before they are set. reset undoes the bindings of a smaller set of ordinals,
 * mostly listeners and adapters, and relies on some of the same view tag keys and helper slots
 * that apply writes. Both methods report false for a non-ViewAttribute, an ordinal with no case,
 * or a view or value of the wrong kind, so the caller learns the pair was not handled without an
 * exception.
 */
package app.adapter;

import android.animation.LayoutTransition;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CalendarView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;
import android.widget.VideoView;
import android.widget.ViewAnimator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.compat.ClickHolder;
import app.compat.TextSetter;
import app.ui.resolve.ResourceResolver;
import app.ui.resources.AnimResource;
import app.ui.resources.CharSequenceProvider;
import app.ui.resources.ColorValue;
import app.ui.resources.ContextualDimension;
import app.ui.resources.DrawableResource;
import app.ui.resources.Resource;
import app.ui.resources.TypefaceProvider;

import beyondHal2000.hanyan.R;

import java.util.List;

/**
 * Maps ViewAttribute attributes, chosen by ordinal, onto setters of Android views. apply returns true
 * only when the view class and the value type both match a branch. A wrong type is reported as
 * false rather than thrown.
 */
public final class ViewAttributeBinder implements VerbContext {
    /**
     * Instance helper for the branches that need per-instance state: traversal order by ElementKey
     * (ordinals 4 and 5), list binding (114), next-focus targets (133 to 137) and relative layout
     * rules (185). It is set once in the constructor and never reassigned.
     */
    public final ViewBindings binder;

    /**
     * Only the binder is kept; the branches that resolve resources call ResourceResolver through
     * its static methods.
     */
    public ViewAttributeBinder(ViewBindings binder, ResourceResolver resolver) {
        this.binder = binder;
    }

    /**
     * Unchecked cast used by ordinal 6. A null argument comes back as null, while a non-Adapter
     * would throw ClassCastException, so the caller checks the type before calling.
     */
    public static final Adapter asAdapter(Object any) {
        return (Adapter) any;
    }

    /**
     * Generic cast to a type that is both a ListAdapter and Filterable, as
     * AutoCompleteTextView.setAdapter requires. The cast is not checked against both interfaces
     * here, so ordinal 15 tests each of them first; null passes through and clears the adapter.
     */
    @SuppressWarnings("unchecked")
    public static final <T extends ListAdapter & Filterable> T asListAdapter(Object any) {
        return (T) any;
    }

    /**
     * Clears what apply bound for ordinals 114, 139, 141, 144, 150, 151, 154, 155, 156, 160, 161,
     * 162 and 250, returning true when a branch ran and false otherwise. Most branches pass null
     * to the same helper or setter that apply uses, so a helper that stores state must treat null
     * as removal. Ordinal 157 and every ordinal not listed return false.
     */
    @Override
    public final boolean reset(Attribute attr, ViewTag host) {
        if (!(attr instanceof ViewAttribute)) return false;
        // The view is read straight from the host field. Several branches call methods on v with
        // no null check, so reset needs a host whose view is set.
        View v = host.view;
        // Case labels are ViewAttribute ordinals.
        switch (((ViewAttribute) attr).ordinal()) {
            // Adapter-backed views lose their adapter; any other ViewGroup loses its children. The
            // adapter checks must come before the ViewGroup check because ListView and GridView
            // are ViewGroups, and the platform AdapterView rejects removeViewAt with
            // UnsupportedOperationException. AutoCompleteTextView is a TextView, not a group, so
            // it needs its own branch.
            case 114:
                if (v instanceof ListView) { ((ListView) v).setAdapter(null); break; }
                if (v instanceof GridView) { ((GridView) v).setAdapter(null); break; }
                if (v instanceof AutoCompleteTextView) { ((AutoCompleteTextView) v).setAdapter(null); break; }
                if (v instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) v;
                    // Children are removed from the last index down so that each removal leaves
                    // the indices still to visit unchanged. With three children the loop removes
                    // index 2, then 1, then 0; counting upward would skip every second child.
                    for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                        View ch = vg.getChildAt(i);
                        vg.removeViewAt(i);
                        // The child is detached from the group before its NavHolder is looked up,
                        // so the holder is released only after the view is out of the hierarchy.
                        // Children with no NavHolder are simply dropped.
                        NavHolder nh = NavHolder.of(ch);
                        if (nh != null) {
                            BindingEnvironment env = nh.owner.chain;
                            // The environment's config holder is created lazily from getConfig
                            // when absent, so detach always has a holder to act on even if nothing
                            // was attached through this environment before.
                            if (env.getAppConfigHolder() == null) {
                                env.setAppConfigHolder(env.getConfig());
                            }
                            env.getAppConfigHolder().detach(nh);
                        }
                    }
                    break;
                }
                // A view that is neither an adapter view nor a group has nothing to clear for this
                // ordinal, so reset reports it as unhandled.
                return false;
            case 139: {
                // The attach-state listener is kept as a view tag under this drawable id, used
                // here only as a unique tag key. It is removed from the view and the tag emptied
                // only when one was stored; with no stored listener the branch does nothing and
                // still reports true.
                View.OnAttachStateChangeListener previous = (View.OnAttachStateChangeListener) v.getTag(R.drawable.abc_btn_radio_material_anim);
                if (previous != null) {
                    v.removeOnAttachStateChangeListener(previous);
                    v.setTag(R.drawable.abc_btn_radio_material_anim, null);
                }
                break;
            }
            case 141:
                // Passing null asks the helper to clear the animation mode; its boolean result
                // becomes the result of reset, so a view the helper does not support reports
                // false.
                if (!ViewBindings.applyAnimationMode(v, null)) return false;
                break;
            case 144:
                // Covers EditText and every other TextView subclass; other views report false.
                if (v instanceof TextView) { ((TextView) v).setOnEditorActionListener(null); break; }
                return false;
            case 150: {
                // Same tag key that apply writes for ordinal 150, so the listener removed here is
                // exactly the one apply registered. The tag is emptied even when no listener was
                // stored, leaving the slot in a known empty state.
                View.OnLayoutChangeListener previous = (View.OnLayoutChangeListener) v.getTag(R.drawable.abc_btn_radio_to_on_mtrl_000);
                if (previous != null) {
                    v.removeOnLayoutChangeListener(previous);
                }
                v.setTag(R.drawable.abc_btn_radio_to_on_mtrl_000, null);
                break;
            }
            case 151:
                // Empties the TAG_KEY slot in the view's TagStore and removes the long-click
                // listener. apply for this ordinal writes the same slot and listener.
                TagStore.of(v).put(ViewBindings.TAG_KEY, null);
                // Both the TagStore slot and the listener slot are cleared, matching the two
                // writes apply makes for this ordinal; clearing only one would leave the other
                // holding the old listener.
                ViewListeners.forView(v).setLongClickListener(ViewBindings.LONG_CLICK_KEY, null);
                break;
            case 154:
                // The guider is cleared through the helper apply uses, with the host passed along
                // so any host-side bookkeeping can be undone as well.
                ViewBindings.bindGuider(null, v, host);
                break;
            case 155:
                // The action spec is cleared through the same helper as apply, with null standing
                // for removal.
                ViewBindings.bindActionSpec(null, v, host);
                break;
            case 156:
                // Only RadioGroup has this listener; other views report false.
                if (v instanceof RadioGroup) { ((RadioGroup) v).setOnCheckedChangeListener(null); break; }
                return false;
            case 157:
                // Ordinal 157 has no reset action and returns false just like the default branch.
                return false;
            case 160:
                if (v instanceof TextView) {
                    // Clears the watcher through the helper apply uses, which receives the host so
                    // that it can find and remove the watcher it added;
                    // TextView.removeTextChangedListener would need the exact instance.
                    ViewBindings.bindTextWatcher(null, (TextView) v, host);
                    break;
                }
                return false;
            case 161:
                // Only TimePicker carries this listener; other views report false.
                if (v instanceof TimePicker) {
                    ((TimePicker) v).setOnTimeChangedListener(null);
                    break;
                }
                return false;
            case 162:
                // Works for any view, since the touch listener lives on View itself.
                ViewBindings.bindTouchListener(null, v);
                break;
            case 250:
                // Removes the lifecycle owner tag, so owner lookups from this view and its
                // descendants no longer find one set on this view.
                ViewTreeLifecycleOwner.set(v, null);
                break;
            default:
                return false;
        }
        // Every branch that breaks out of the switch reaches here and reports the attribute as
        // handled.
        return true;
    }

    /**
     * Each case checks the view class and the value type, performs the write, and breaks to reach
     * the final return true; any mismatch returns false at the end of the case. An instanceof test
     * also rejects a null view or value, so a case accepts null only when it says so with value ==
     * null or value != null. Recurring shapes: drawables as Drawable, DrawableResource, Picture or
     * resource id; text as CharSequenceProvider, resource id or CharSequence; sizes as
     * ContextualDimension or raw number; colors as ColorValue, Number or ColorStateList.
     */
    @Override
    public final boolean apply(Attribute attr, Object value, ViewTag host) {
        if (!(attr instanceof ViewAttribute)) return false;
        // The view may be null; every case guards with v != null or an instanceof test before
        // using it.
        View v = host.getView();
        // Case labels are ViewAttribute ordinals.
        switch (((ViewAttribute) attr).ordinal()) {
            // The accessibility branch is tried first and takes null as well as a delegate, so a
            // null value always goes to setAccessibilityDelegate and the ClickHolder branch is
            // reached only with a ClickHolder value. A value that is neither type falls through
            // both and returns false.
            case 0:
                if (v != null) {
                    if (value == null) { ViewBindings.setAccessibilityDelegate((View.AccessibilityDelegate) null, v); break; }
                    if (value instanceof View.AccessibilityDelegate) { ViewBindings.setAccessibilityDelegate((View.AccessibilityDelegate) value, v); break; }
                }
                if (v != null && (value == null || value instanceof ClickHolder)) { ViewBindings.bindClick(v, (ClickHolder) value); break; }
                return false;
            case 1:
                // Heading state is handed to the helper as a boxed Boolean.
                if (v != null && value instanceof Boolean) { ViewBindings.setAccessibilityHeading(v, (Boolean) value); break; }
                return false;
            case 2:
                // The live-region mode is passed on unchanged as an int, for example the platform
                // constant for polite announcements.
                if (v != null && value instanceof Integer) { ViewBindings.setAccessibilityLiveRegion(v, (Integer) value); break; }
                return false;
            case 3:
                // Text is tried as a provider, then as a string resource id, then as plain text.
                // When a provider or resource id resolves to null, the code falls through to the
                // later checks instead of writing null; an Integer that resolves to null then
                // fails the CharSequence test and the case returns false. A null value matches
                // none of the checks and also returns false.
                if (v != null) {
                    if (value instanceof CharSequenceProvider) {
                        CharSequence cs = ResourceResolver.resolveText(v, (CharSequenceProvider) value);
                        if (cs != null) { TextSetter.setText(v, cs); break; }
                    }
                    if (value instanceof Integer) {
                        CharSequence cs = ResourceResolver.resolveTextRes(v, (Integer) value);
                        if (cs != null) { TextSetter.setText(v, cs); break; }
                    }
                    if (value instanceof CharSequence) { TextSetter.setText(v, (CharSequence) value); break; }
                }
                return false;
            case 4:
                // An Integer is passed to the id-based helper. An ElementKey needs the instance binder to
                // resolve it.
                if (v != null && value instanceof Integer) { ViewBindings.setTraversalAfterId((Integer) value, v); break; }
                // Resolves the key to a target through the binder instance rather than the static
                // helper used for an Integer id.
                if (v != null && value instanceof ElementKey) { binder.setTraversalAfter((ElementKey) value, v); break; }
                return false;
            case 5:
                // An Integer goes to the id-based helper. An ElementKey goes through the binder.
                if (v != null && value instanceof Integer) { ViewBindings.setTraversalBeforeId((Integer) value, v); break; }
                // Same split as the traversal-after ordinal, applied to traversal-before.
                if (v != null && value instanceof ElementKey) { binder.setTraversalBefore((ElementKey) value, v); break; }
                return false;
            case 6:
                // Null is accepted and clears the adapter; a non-null value must be an Adapter
                // before asAdapter casts it, otherwise the case returns false.
                if (v instanceof AdapterView) {
                    if (value != null && !(value instanceof Adapter)) return false;
                    ((AdapterView) v).setAdapter(asAdapter(value));
                    break;
                }
                return false;
            case 7:
                // Lets the group draw pressed or focused state taken from its children.
                if (v instanceof ViewGroup && value instanceof Boolean) { ((ViewGroup) v).setAddStatesFromChildren((Boolean) value); break; }
                return false;
            case 8:
                // Resizes the ImageView bounds to keep the drawable's aspect ratio when true.
                if (v instanceof ImageView && value instanceof Boolean) { ((ImageView) v).setAdjustViewBounds((Boolean) value); break; }
                return false;
            case 9:
                // All three conditions must hold; if applyBoolean declines the view, the case
                // reports false just as for a wrong type.
                if (v != null && value instanceof Boolean && ViewBindings.applyBoolean(v, (Boolean) value)) break;
                return false;
            case 10:
                if (v instanceof TextView && value instanceof Boolean) { ((TextView) v).setAllCaps((Boolean) value); break; }
                return false;
            case 11:
                // Null is allowed and reaches setAlpha as a null Number, so the helper decides
                // what a missing alpha means; any non-Number value returns false.
                if (v != null) {
                    if (value != null && !(value instanceof Number)) return false;
                    ViewBindings.setAlpha((Number) value, v);
                    break;
                }
                return false;
            case 12:
                if (v != null) {
                    // Null or an AnimationSpec is accepted. Any other type is unhandled.
                    if (value != null && !(value instanceof AnimationSpec)) return false;
                    // The cast is safe at this point because the check above left only null or an
                    // AnimationSpec.
                    ViewBindings.setAnimation((AnimationSpec) value, v);
                    break;
                }
                return false;
            case 13:
                // Whether the first child shown by the ViewAnimator plays its in-animation.
                if (v instanceof ViewAnimator && value instanceof Boolean) { ((ViewAnimator) v).setAnimateFirstView((Boolean) value); break; }
                return false;
            case 14:
                // The flag is unboxed before the call, so the helper receives a primitive boolean.
                if (v instanceof ViewGroup && value instanceof Boolean) { boolean b = (Boolean) value; ViewBindings.setAnimateLayoutChanges((ViewGroup) v, b); break; }
                return false;
            case 15:
                if (v instanceof AutoCompleteTextView) {
                    // Both interfaces are tested because the asListAdapter cast does not check
                    // Filterable. Null skips the test and clears the adapter.
                    if (value != null && (!(value instanceof ListAdapter) || !(value instanceof Filterable))) return false;
                    ((AutoCompleteTextView) v).setAdapter(asListAdapter(value));
                    break;
                }
                return false;
            case 16:
                // The host is passed so the helper can act when the binding is applied, not only
                // now.
                if (v != null && value instanceof Boolean) { ViewBindings.setAnimateOnBind((Boolean) value, v, host); break; }
                return false;
            case 17:
                // The mask uses the platform Linkify flags; 0 turns automatic linking off.
                if (v instanceof TextView && value instanceof Integer) { ((TextView) v).setAutoLinkMask((Integer) value); break; }
                return false;
            case 18:
                if (v != null) {
                    // A raw Drawable or null gets applyTint before it is set, so the view's tint
                    // is applied to it; the resolved forms below are set without that call.
                    // setBackgroundDrawable is the older name for setBackground and takes null to
                    // remove the background.
                    if (value == null || value instanceof Drawable) {
                        Drawable bg = (Drawable) value;
                        ResourceResolver.applyTint(bg, v);
                        v.setBackgroundDrawable(bg);
                        break;
                    }
                    // The DrawableResource, Picture and resource-id forms are each converted to a
                    // Drawable against the view before being set.
                    if (value instanceof DrawableResource) { v.setBackgroundDrawable(ResourceResolver.resolveDrawable(v, (DrawableResource) value)); break; }
                    if (value instanceof Picture) { v.setBackgroundDrawable(ResourceResolver.resolvePicture(v, (Picture) value)); break; }
                    if (value instanceof Integer) { v.setBackgroundDrawable(ResourceResolver.resolveDrawableRes(v, (Integer) value)); break; }
                }
                return false;
            case 19:
                if (v != null) {
                    // A ColorValue is resolved against the view, while a plain Number is converted
                    // by toColor, for example a Long holding an ARGB value.
                    if (value instanceof ColorValue) { v.setBackgroundColor(ResourceResolver.resolveColor(v, (ColorValue) value)); break; }
                    if (value instanceof Number) { v.setBackgroundColor(ResourceResolver.toColor((Number) value)); break; }
                    // Only null survives to here; it is handed to acceptNull and the background is
                    // then removed, since resource id 0 means no background resource.
                    if (value != null) return false;
                    ResourceResolver.acceptNull((Number) value);
                    v.setBackgroundResource(0);
                    break;
                }
                return false;
            case 20:
                if (v != null) {
                    // Same four drawable forms as the earlier background ordinal, but the drawable
                    // goes through ViewBindings.applyBackgroundDrawable instead of a direct
                    // setter.
                    if (value == null || value instanceof Drawable) {
                        Drawable bg = (Drawable) value;
                        ResourceResolver.applyTint(bg, v);
                        ViewBindings.applyBackgroundDrawable(bg, v);
                        break;
                    }
                    if (value instanceof DrawableResource) { ViewBindings.applyBackgroundDrawable(ResourceResolver.resolveDrawable(v, (DrawableResource) value), v); break; }
                    if (value instanceof Picture) { ViewBindings.applyBackgroundDrawable(ResourceResolver.resolvePicture(v, (Picture) value), v); break; }
                    if (value instanceof Integer) { ViewBindings.applyBackgroundDrawable(ResourceResolver.resolveDrawableRes(v, (Integer) value), v); break; }
                }
                return false;
            case 21:
                if (v instanceof ImageView) {
                    // A ContextualDimension is resolved to whole pixels against the view; an
                    // Integer is converted by toIntDimension.
                    if (value instanceof ContextualDimension) {
                        int px = ResourceResolver.resolveIntDimension(v, (ContextualDimension) value);
                        ((ImageView) v).setBaseline(px); break;
                    }
                    if (value instanceof Integer) {
                        int px = ResourceResolver.toIntDimension((Integer) value);
                        ((ImageView) v).setBaseline(px); break;
                    }
                    // A null value is handed to acceptNullInt, after which control leaves the
                    // block and the case returns false, so no baseline is changed.
                    if (value == null) ResourceResolver.acceptNullInt((Integer) value);
                }
                return false;
            case 22:
                // Whether the LinearLayout aligns children on their text baselines.
                if (v instanceof LinearLayout && value instanceof Boolean) { ((LinearLayout) v).setBaselineAligned((Boolean) value); break; }
                return false;
            case 23:
                // Index of the child whose baseline the LinearLayout reports as its own.
                if (v instanceof LinearLayout && value instanceof Integer) { ((LinearLayout) v).setBaselineAlignedChildIndex((Integer) value); break; }
                return false;
            case 24:
                // Aligns the ImageView baseline to its bottom edge when true.
                if (v instanceof ImageView && value instanceof Boolean) { ((ImageView) v).setBaselineAlignBottom((Boolean) value); break; }
                return false;
            case 25:
                // Takes one of the platform break-strategy constants for line breaking.
                if (v instanceof TextView && value instanceof Integer) { ((TextView) v).setBreakStrategy((Integer) value); break; }
                return false;
            case 26:
                if (v instanceof CompoundButton) {
                    // The usual four drawable forms applied as the CompoundButton's button
                    // graphic; only the raw Drawable form goes through applyTint.
                    if (value == null || value instanceof Drawable) {
                        Drawable btn = (Drawable) value;
                        ResourceResolver.applyTint(btn, v);
                        ((CompoundButton) v).setButtonDrawable(btn);
                        break;
                    }
                    if (value instanceof DrawableResource) { Drawable btn = ResourceResolver.resolveDrawable(v, (DrawableResource) value); ((CompoundButton) v).setButtonDrawable(btn); break; }
                    if (value instanceof Picture) { Drawable btn = ResourceResolver.resolvePicture(v, (Picture) value); ((CompoundButton) v).setButtonDrawable(btn); break; }
                    if (value instanceof Integer) { Drawable btn = ResourceResolver.resolveDrawableRes(v, (Integer) value); ((CompoundButton) v).setButtonDrawable(btn); break; }
                }
                return false;
            case 27:
                // Any view implementing Checkable is accepted, not only CompoundButton subclasses.
                if (v instanceof Checkable && value instanceof Boolean) { ((Checkable) v).setChecked((Boolean) value); break; }
                return false;
            case 28:
                if (v != null && value instanceof Boolean) { v.setClickable((Boolean) value); break; }
                return false;
            case 29:
                if (v instanceof ViewGroup && value instanceof Boolean) { ((ViewGroup) v).setClipChildren((Boolean) value); break; }
                return false;
            case 30:
                // Clipping uses the view's outline, so it has visible effect only when an outline
                // is provided, see the outline-provider ordinal.
                if (v != null && value instanceof Boolean) { v.setClipToOutline((Boolean) value); break; }
                return false;
            case 31:
                if (v instanceof ViewGroup && value instanceof Boolean) { ((ViewGroup) v).setClipToPadding((Boolean) value); break; }
                return false;
            case 32:
                if (v instanceof ImageView) {
                    // Null is accepted and passed on; the helper receives it typed as ColorFilter.
                    if (value != null && !(value instanceof ColorFilter)) return false;
                    ViewBindings.setColorFilter((ColorFilter) value, (ImageView) v);
                    break;
                }
                return false;
            case 33:
                // Column count of a GridLayout; GridView uses its own ordinal for columns.
                if (v instanceof GridLayout && value instanceof Integer) { ((GridLayout) v).setColumnCount((Integer) value); break; }
                return false;
            case 34:
                // The Integer is used as a pixel width without any dimension conversion.
                if (v instanceof GridView && value instanceof Integer) { GridView gl = (GridView) v; gl.setColumnWidth((Integer) value); break; }
                return false;
            case 35:
                if (v != null) {
                    // Provider and resource-id forms are resolved and set even when they resolve
                    // to null, which clears the description, unlike the text ordinal that falls
                    // through on null.
                    if (value instanceof CharSequenceProvider) { v.setContentDescription(ResourceResolver.resolveText(v, (CharSequenceProvider) value)); break; }
                    if (value instanceof Integer) { v.setContentDescription(ResourceResolver.resolveTextRes(v, (Integer) value)); break; }
                    // Null or a CharSequence reaches the setter; null clears the description.
                    if (value != null && !(value instanceof CharSequence)) return false;
                    v.setContentDescription((CharSequence) value);
                    break;
                }
                return false;
            case 36:
                // The hour is passed as a boxed Integer to the older TimePicker setter.
                if (v instanceof TimePicker && value instanceof Integer) { TimePicker tp = (TimePicker) v; tp.setCurrentHour((Integer) value); break; }
                return false;
            case 37:
                // Minute of the hour, passed the same way as the hour ordinal.
                if (v instanceof TimePicker && value instanceof Integer) { TimePicker mp = (TimePicker) v; mp.setCurrentMinute((Integer) value); break; }
                return false;
            case 38:
                // Shows or hides the text cursor in an editable TextView.
                if (v instanceof TextView && value instanceof Boolean) { ((TextView) v).setCursorVisible((Boolean) value); break; }
                return false;
            case 39:
                // Only a Long is accepted, since CalendarView.setDate takes epoch milliseconds; an
                // Integer holding the same time returns false.
                if (v instanceof CalendarView && value instanceof Long) { ((CalendarView) v).setDate(((Long) value).longValue()); break; }
                return false;
            case 40:
                // The version check comes first so that older devices, where this View method does
                // not exist, report false instead of failing.
                if (Build.VERSION.SDK_INT >= 26 && v != null && value instanceof Boolean) { v.setDefaultFocusHighlightEnabled((Boolean) value); break; }
                return false;
            case 41:
                // Expects one of the ViewGroup focus-block constants such as
                // FOCUS_BLOCK_DESCENDANTS.
                if (v instanceof ViewGroup && value instanceof Integer) { ((ViewGroup) v).setDescendantFocusability((Integer) value); break; }
                return false;
            case 42:
                // The key names a node that the helper resolves for the ViewAnimator, with the
                // host passed along.
                if (v instanceof ViewAnimator && value instanceof ElementKey) { ViewBindings.setAnimatorNode((ElementKey) value, (ViewAnimator) v, host); break; }
                return false;
            case 43:
                // The raw List is passed to the helper, which fills the NumberPicker's displayed
                // values; the element type is not checked here.
                if (v instanceof NumberPicker && value instanceof List) { NumberPicker np = (NumberPicker) v; ViewBindings.setDisplayedValues((List) value, np); break; }
                return false;
            case 44:
                if (v instanceof LinearLayout) {
                    // The LinearLayout block is tried first; ListView is not a LinearLayout, so at
                    // most one of the two blocks applies to a given view. An unsupported value
                    // type leaves the block and reaches the ListView test.
                    if (value == null || value instanceof Drawable) {
                        Drawable d = (Drawable) value;
                        ResourceResolver.applyTint(d, v);
                        ((LinearLayout) v).setDividerDrawable(d);
                        break;
                    }
                    if (value instanceof DrawableResource) {
                        Drawable d = ResourceResolver.resolveDrawable(v, (DrawableResource) value);
                        ((LinearLayout) v).setDividerDrawable(d);
                        break;
                    }
                    if (value instanceof Picture) {
                        Drawable d = ResourceResolver.resolvePicture(v, (Picture) value);
                        ((LinearLayout) v).setDividerDrawable(d);
                        break;
                    }
                    if (value instanceof Integer) {
                        Drawable d = ResourceResolver.resolveDrawableRes(v, (Integer) value);
                        ((LinearLayout) v).setDividerDrawable(d);
                        break;
                    }
                }
                if (v instanceof ListView) {
                    // Same four drawable forms applied as the ListView row divider.
                    if (value == null || value instanceof Drawable) {
                        Drawable d = (Drawable) value;
                        ResourceResolver.applyTint(d, v);
                        ((ListView) v).setDivider(d);
                        break;
                    }
                    if (value instanceof DrawableResource) {
                        Drawable d = ResourceResolver.resolveDrawable(v, (DrawableResource) value);
                        ((ListView) v).setDivider(d);
                        break;
                    }
                    if (value instanceof Picture) {
                        Drawable d = ResourceResolver.resolvePicture(v, (Picture) value);
                        ((ListView) v).setDivider(d);
                        break;
                    }
                    if (value instanceof Integer) {
                        Drawable d = ResourceResolver.resolveDrawableRes(v, (Integer) value);
                        ((ListView) v).setDivider(d);
                        break;
                    }
                }
                // Reached by a view of any other class or by an unsupported value type for either
                // block.
                return false;
            case 45:
                if (v instanceof ListView) {
                    // Divider height for ListView, as a resolved dimension or a converted Integer.
                    if (value instanceof ContextualDimension) {
                        int px = ResourceResolver.resolveIntDimension(v, (ContextualDimension) value);
                        ((ListView) v).setDividerHeight(px); break;
                    }
                    if (value instanceof Integer) {
                        int px = ResourceResolver.toIntDimension((Integer) value);
                        ((ListView) v).setDividerHeight(px); break;
                    }
                    // A null value goes to acceptNullInt and the case then returns false without
                    // changing the height.
                    if (value == null) ResourceResolver.acceptNullInt((Integer) value);
                }
                return false;
            case 46:
                if (v instanceof LinearLayout) {
                    // Divider padding is resolved with the offset variants, not the size variants
                    // used for heights and widths; null is not accepted and returns false.
                    if (value instanceof ContextualDimension) {
                        int dp = ResourceResolver.resolveIntOffset(v, (ContextualDimension) value);
                        ((LinearLayout) v).setDividerPadding(dp); break;
                    }
                    if (value instanceof Integer) {
                        int dp = ResourceResolver.toIntOffset((Integer) value);
                        ((LinearLayout) v).setDividerPadding(dp); break;
                    }
                }
                return false;
            case 47:
                if (v instanceof TextView) {
                    // Ordinals 47, 48, 52 and 53 write the relative compound drawable slots 3, 2,
                    // 0 and 1 through setCompoundDrawableRelative. Only a raw Drawable or null
                    // goes through applyTint first.
                    if (value == null || value instanceof Drawable) { Drawable d = (Drawable) value; ResourceResolver.applyTint(d, v); ViewBindings.setCompoundDrawableRelative(d, (TextView) v, 3); break; }
                    if (value instanceof DrawableResource) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolveDrawable(v, (DrawableResource) value), (TextView) v, 3); break; }
                    if (value instanceof Picture) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolvePicture(v, (Picture) value), (TextView) v, 3); break; }
                    if (value instanceof Integer) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolveDrawableRes(v, (Integer) value), (TextView) v, 3); break; }
                }
                return false;
            case 48:
                if (v instanceof TextView) {
                    if (value == null || value instanceof Drawable) { Drawable d = (Drawable) value; ResourceResolver.applyTint(d, v); ViewBindings.setCompoundDrawableRelative(d, (TextView) v, 2); break; }
                    if (value instanceof DrawableResource) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolveDrawable(v, (DrawableResource) value), (TextView) v, 2); break; }
                    if (value instanceof Picture) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolvePicture(v, (Picture) value), (TextView) v, 2); break; }
                    if (value instanceof Integer) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolveDrawableRes(v, (Integer) value), (TextView) v, 2); break; }
                }
                return false;
            case 49:
                if (v instanceof TextView) {
                    // Ordinals 49 and 51 use the non-relative helper with slots 0 and 2; the value
                    // forms are the same four as for the relative slots.
                    if (value == null || value instanceof Drawable) { Drawable d = (Drawable) value; ResourceResolver.applyTint(d, v); ViewBindings.setCompoundDrawable(d, (TextView) v, 0); break; }
                    if (value instanceof DrawableResource) { ViewBindings.setCompoundDrawable(ResourceResolver.resolveDrawable(v, (DrawableResource) value), (TextView) v, 0); break; }
                    if (value instanceof Picture) { ViewBindings.setCompoundDrawable(ResourceResolver.resolvePicture(v, (Picture) value), (TextView) v, 0); break; }
                    if (value instanceof Integer) { ViewBindings.setCompoundDrawable(ResourceResolver.resolveDrawableRes(v, (Integer) value), (TextView) v, 0); break; }
                }
                return false;
            case 50:
                if (v instanceof TextView) {
                    // Padding between the text and its compound drawables, resolved with the
                    // offset variants; null returns false.
                    if (value instanceof ContextualDimension) {
                        int pad = ResourceResolver.resolveIntOffset(v, (ContextualDimension) value);
                        ((TextView) v).setCompoundDrawablePadding(pad);
                        break;
                    }
                    if (value instanceof Integer) {
                        int pad = ResourceResolver.toIntOffset((Integer) value);
                        ((TextView) v).setCompoundDrawablePadding(pad);
                        break;
                    }
                }
                return false;
            case 51:
                if (v instanceof TextView) {
                    if (value == null || value instanceof Drawable) { Drawable d = (Drawable) value; ResourceResolver.applyTint(d, v); ViewBindings.setCompoundDrawable(d, (TextView) v, 2); break; }
                    if (value instanceof DrawableResource) { ViewBindings.setCompoundDrawable(ResourceResolver.resolveDrawable(v, (DrawableResource) value), (TextView) v, 2); break; }
                    if (value instanceof Picture) { ViewBindings.setCompoundDrawable(ResourceResolver.resolvePicture(v, (Picture) value), (TextView) v, 2); break; }
                    if (value instanceof Integer) { ViewBindings.setCompoundDrawable(ResourceResolver.resolveDrawableRes(v, (Integer) value), (TextView) v, 2); break; }
                }
                return false;
            case 52:
                if (v instanceof TextView) {
                    if (value == null || value instanceof Drawable) { Drawable d = (Drawable) value; ResourceResolver.applyTint(d, v); ViewBindings.setCompoundDrawableRelative(d, (TextView) v, 0); break; }
                    if (value instanceof DrawableResource) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolveDrawable(v, (DrawableResource) value), (TextView) v, 0); break; }
                    if (value instanceof Picture) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolvePicture(v, (Picture) value), (TextView) v, 0); break; }
                    if (value instanceof Integer) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolveDrawableRes(v, (Integer) value), (TextView) v, 0); break; }
                }
                return false;
            case 53:
                if (v instanceof TextView) {
                    if (value == null || value instanceof Drawable) { Drawable d = (Drawable) value; ResourceResolver.applyTint(d, v); ViewBindings.setCompoundDrawableRelative(d, (TextView) v, 1); break; }
                    if (value instanceof DrawableResource) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolveDrawable(v, (DrawableResource) value), (TextView) v, 1); break; }
                    if (value instanceof Picture) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolvePicture(v, (Picture) value), (TextView) v, 1); break; }
                    if (value instanceof Integer) { ViewBindings.setCompoundDrawableRelative(ResourceResolver.resolveDrawableRes(v, (Integer) value), (TextView) v, 1); break; }
                }
                return false;
            case 54:
                // The flag is handed to the helper unchanged.
                if (v != null && value instanceof Boolean) { ViewBindings.setFilterTouchesWhenObscured(v, (Boolean) value); break; }
                return false;
            case 55:
                if (v != null && value instanceof ContextualDimension) {
                    // A ContextualDimension is resolved by the helper against the view; a plain
                    // Number goes to a separate pixel helper.
                    ViewBindings.setFadingEdgeLength(v, (ContextualDimension) value);
                    break;
                }
                if (v != null && value instanceof Number) {
                    ViewBindings.setFadingEdgeLengthPx((Number) value, v);
                    break;
                }
                return false;
            case 56:
                if (v instanceof TextView) {
                    // Null is accepted and turns ellipsizing off; any other value must be a
                    // TruncateAt constant.
                    if (value != null && !(value instanceof TextUtils.TruncateAt)) return false;
                    ((TextView) v).setEllipsize((TextUtils.TruncateAt) value);
                    break;
                }
                return false;
            case 57:
                if (v != null && value instanceof Boolean) { v.setEnabled((Boolean) value); break; }
                return false;
            case 58:
                if (v instanceof TextView) {
                    // Provider and resource-id forms are resolved and set directly; null or a
                    // CharSequence is set as is, and null clears the error indicator.
                    if (value instanceof CharSequenceProvider) { ((TextView) v).setError(ResourceResolver.resolveText(v, (CharSequenceProvider) value)); break; }
                    if (value instanceof Integer) { ((TextView) v).setError(ResourceResolver.resolveTextRes(v, (Integer) value)); break; }
                    if (value != null && !(value instanceof CharSequence)) return false;
                    ((TextView) v).setError((CharSequence) value);
                    break;
                }
                return false;
            case 59:
                // Enables the fast-scroll thumb on any AbsListView.
                if (v instanceof AbsListView && value instanceof Boolean) { ((AbsListView) v).setFastScrollEnabled((Boolean) value); break; }
                return false;
            case 60:
                // HorizontalScrollView and ScrollView are separate classes, so the order of the
                // two checks does not matter.
                if (v instanceof HorizontalScrollView && value instanceof Boolean) {
                    HorizontalScrollView hs = (HorizontalScrollView) v;
                    hs.setFillViewport((Boolean) value); break;
                }
                if (v instanceof ScrollView && value instanceof Boolean) {
                    ScrollView sv = (ScrollView) v;
                    sv.setFillViewport((Boolean) value); break;
                }
                return false;
            case 61:
                if (v != null) {
                    // Null is allowed and reaches the helper as a null Boolean.
                    if (value != null && !(value instanceof Boolean)) return false;
                    ViewBindings.setFitsSystemWindows((Boolean) value, v);
                    break;
                }
                return false;
            case 62:
                // The Boolean form works on every API level. The Integer form uses the View
                // focusable constants and only runs on API 26 or newer; on older devices an
                // Integer returns false.
                if (v != null && value instanceof Boolean) {
                    v.setFocusable(((Boolean) value).booleanValue());
                    break;
                }
                if (Build.VERSION.SDK_INT >= 26 && v != null && value instanceof Integer) {
                    v.setFocusable(((Integer) value).intValue());
                    break;
                }
                return false;
            case 63:
                // Lets the view take focus while the device is in touch mode.
                if (v != null && value instanceof Boolean) { v.setFocusableInTouchMode((Boolean) value); break; }
                return false;
            case 64:
                // Marks the view as the one to focus by default within its window; only on API 26
                // or newer.
                if (Build.VERSION.SDK_INT >= 26 && v != null && value instanceof Boolean) { v.setFocusedByDefault((Boolean) value); break; }
                return false;
            case 65:
                if (v instanceof TextView && value instanceof String) {
                    // The family name string is handed to the helper, which chooses the typeface.
                    ViewBindings.setFontFamily((TextView) v, (String) value);
                    break;
                }
                return false;
            case 66:
                if (v instanceof FrameLayout) {
                    // Foreground drawable of a FrameLayout in the four usual forms; only the raw
                    // Drawable form goes through applyTint.
                    if (value == null || value instanceof Drawable) { FrameLayout fl = (FrameLayout) v; Drawable fg = (Drawable) value; ResourceResolver.applyTint(fg, v); fl.setForeground(fg); break; }
                    if (value instanceof DrawableResource) { FrameLayout fl = (FrameLayout) v; Drawable fg = ResourceResolver.resolveDrawable(v, (DrawableResource) value); fl.setForeground(fg); break; }
                    if (value instanceof Picture) { FrameLayout fl = (FrameLayout) v; Drawable fg = ResourceResolver.resolvePicture(v, (Picture) value); fl.setForeground(fg); break; }
                    if (value instanceof Integer) { FrameLayout fl = (FrameLayout) v; Drawable fg = ResourceResolver.resolveDrawableRes(v, (Integer) value); fl.setForeground(fg); break; }
                }
                return false;
            case 67:
                if (v instanceof NumberPicker) {
                    // Null is accepted and removes the formatter, so plain values are shown.
                    if (value != null && !(value instanceof NumberPicker.Formatter)) return false;
                    ((NumberPicker) v).setFormatter((NumberPicker.Formatter) value);
                    break;
                }
                return false;
            case 69:
                // LinearLayout, RelativeLayout and TextView are unrelated classes, so the first
                // matching check is the only one that can run.
                if (v instanceof LinearLayout && value instanceof Integer) { LinearLayout ll = (LinearLayout) v; ll.setGravity((Integer) value); break; }
                if (v instanceof RelativeLayout && value instanceof Integer) { RelativeLayout rl = (RelativeLayout) v; rl.setGravity((Integer) value); break; }
                if (v instanceof TextView && value instanceof Integer) { TextView tv = (TextView) v; tv.setGravity((Integer) value); break; }
                return false;
            case 70:
                // Null or a Runnable goes to the helper, with null meaning no callback.
                if (v != null && (value == null || value instanceof Runnable)) {
                    ViewBindings.setHandwritingCallback(v, (Runnable) value);
                    break;
                }
                if (Build.VERSION.SDK_INT >= 34 && v != null && (value == null || value instanceof Runnable)) {
                    Runnable rr = (Runnable) value;
                    v.setHandwritingDelegatorCallback(rr); break;
                }
                return false;
            case 71:
                // Whether the view performs haptic feedback on events such as long presses.
                if (v != null && value instanceof Boolean) { v.setHapticFeedbackEnabled((Boolean) value); break; }
                return false;
            case 72:
                if (v instanceof TextView) {
                    // Hint text in the usual three text forms, resolved then set directly; null
                    // clears the hint.
                    if (value instanceof CharSequenceProvider) { ((TextView) v).setHint(ResourceResolver.resolveText(v, (CharSequenceProvider) value)); break; }
                    if (value instanceof Integer) { ((TextView) v).setHint(ResourceResolver.resolveTextRes(v, (Integer) value)); break; }
                    if (value != null && !(value instanceof CharSequence)) return false;
                    ((TextView) v).setHint((CharSequence) value);
                    break;
                }
                return false;
            case 73:
                // Lets a TextView scroll horizontally instead of wrapping lines.
                if (v instanceof TextView && value instanceof Boolean) { TextView h = (TextView) v; boolean s = (Boolean) value; h.setHorizontallyScrolling(s); break; }
                return false;
            case 74:
                // Enables fading edges on the left and right of the view.
                if (v != null && value instanceof Boolean) { v.setHorizontalFadingEdgeEnabled((Boolean) value); break; }
                return false;
            case 75:
                // Horizontal gap between GridView columns, in pixels.
                if (v instanceof GridView && value instanceof Integer) { GridView h = (GridView) v; h.setHorizontalSpacing((Integer) value); break; }
                return false;
            case 76:
                // Takes one of the platform hyphenation-frequency constants.
                if (v instanceof TextView && value instanceof Integer) { TextView h = (TextView) v; int f = (Integer) value; h.setHyphenationFrequency(f); break; }
                return false;
            case 77:
                if (v != null) {
                    // Null is allowed and passed to the helper; no ImageView check is made here,
                    // so any view reaches it.
                    if (value != null && !(value instanceof Integer)) return false;
                    ViewBindings.setImageAlpha((Integer) value, v);
                    break;
                }
                return false;
            case 78:
                if (v instanceof ImageView) {
                    // Image content of an ImageView in the four drawable forms; only the raw
                    // Drawable form goes through applyTint, and null removes the image.
                    if (value == null || value instanceof Drawable) { ImageView iv = (ImageView) v; Drawable id = (Drawable) value; ResourceResolver.applyTint(id, v); iv.setImageDrawable(id); break; }
                    if (value instanceof DrawableResource) { ImageView iv = (ImageView) v; Drawable id = ResourceResolver.resolveDrawable(v, (DrawableResource) value); iv.setImageDrawable(id); break; }
                    if (value instanceof Picture) { ImageView iv = (ImageView) v; Drawable id = ResourceResolver.resolvePicture(v, (Picture) value); iv.setImageDrawable(id); break; }
                    if (value instanceof Integer) { ImageView iv = (ImageView) v; Drawable id = ResourceResolver.resolveDrawableRes(v, (Integer) value); iv.setImageDrawable(id); break; }
                }
                return false;
            case 79:
                if (v instanceof ImageView) {
                    // Null or a Matrix goes to the helper; any other value type falls through and
                    // returns false.
                    if (value == null) { ViewBindings.setImageMatrixValue((Matrix) null, (ImageView) v); break; }
                    if (value instanceof Matrix) { ViewBindings.setImageMatrixValue((Matrix) value, (ImageView) v); break; }
                }
                if (v instanceof ImageView && (value == null || value instanceof Matrix)) { ((ImageView) v).setImageMatrix((Matrix) value); break; }
                return false;
            case 80:
                if (v instanceof ImageView) {
                    // Null is not set directly but resolved through resolveColorStateList, so the
                    // resolver decides what a missing tint means. A Number becomes a
                    // ColorStateList via toColorStateList, and a ColorStateList is set as given.
                    if (value == null || value instanceof ColorValue) { ColorStateList tcs = ResourceResolver.resolveColorStateList(v, (ColorValue) value); ((ImageView) v).setImageTintList(tcs); break; }
                    if (value instanceof Number) { ColorStateList tcs = ResourceResolver.toColorStateList((Number) value); ((ImageView) v).setImageTintList(tcs); break; }
                    if (value instanceof ColorStateList) { ((ImageView) v).setImageTintList((ColorStateList) value); break; }
                }
                return false;
            case 81:
                // IME option flags such as the action-done constant.
                if (v instanceof TextView && value instanceof Integer) { TextView h = (TextView) v; h.setImeOptions((Integer) value); break; }
                return false;
            case 82:
                // Takes one of the View importance constants for accessibility.
                if (v != null && value instanceof Integer) { v.setImportantForAccessibility((Integer) value); break; }
                return false;
            case 83:
                // Controls the extra top and bottom padding TextView adds for font ascent and
                // descent.
                if (v instanceof TextView && value instanceof Boolean) { TextView h = (TextView) v; boolean s = (Boolean) value; h.setIncludeFontPadding(s); break; }
                return false;
            case 84:
                if (v instanceof ProgressBar) {
                    // Null or a ColorFilter is passed on for the indeterminate ProgressBar
                    // drawable.
                    if (value != null && !(value instanceof ColorFilter)) return false;
                    ViewBindings.setIndeterminateColorFilter((ColorFilter) value, (ProgressBar) v);
                    break;
                }
                return false;
            case 85:
                if (v instanceof ProgressBar) {
                    // Indeterminate drawable in the four usual forms; only the raw Drawable form
                    // goes through applyTint.
                    if (value == null || value instanceof Drawable) { ProgressBar ip = (ProgressBar) v; Drawable id = (Drawable) value; ResourceResolver.applyTint(id, v); ip.setIndeterminateDrawable(id); break; }
                    if (value instanceof DrawableResource) { ProgressBar ip = (ProgressBar) v; Drawable id = ResourceResolver.resolveDrawable(v, (DrawableResource) value); ip.setIndeterminateDrawable(id); break; }
                    if (value instanceof Picture) { ProgressBar ip = (ProgressBar) v; Drawable id = ResourceResolver.resolvePicture(v, (Picture) value); ip.setIndeterminateDrawable(id); break; }
                    if (value instanceof Integer) { ProgressBar ip = (ProgressBar) v; Drawable id = ResourceResolver.resolveDrawableRes(v, (Integer) value); ip.setIndeterminateDrawable(id); break; }
                }
                return false;
            case 86:
                if (v instanceof ProgressBar) {
                    // Same three tint forms as the image tint ordinal, applied to the
                    // indeterminate drawable.
                    if (value == null || value instanceof ColorValue) { ColorStateList tcs = ResourceResolver.resolveColorStateList(v, (ColorValue) value); ((ProgressBar) v).setIndeterminateTintList(tcs); break; }
                    if (value instanceof Number) { ColorStateList tcs = ResourceResolver.toColorStateList((Number) value); ((ProgressBar) v).setIndeterminateTintList(tcs); break; }
                    if (value instanceof ColorStateList) { ((ProgressBar) v).setIndeterminateTintList((ColorStateList) value); break; }
                }
                return false;
            case 88:
                // Sets the input type without changing the key listener or transformation that
                // setInputType would install.
                if (v instanceof TextView && value instanceof Integer) { TextView h = (TextView) v; int f = (Integer) value; h.setRawInputType(f); break; }
                return false;
            case 89:
                if (v instanceof ViewAnimator) {
                    // An AnimResource is loaded from its id with AnimationUtils against the
                    // ViewAnimator's context; a ready Animation object is set directly.
                    if (value instanceof AnimResource) {
                        Resource r = (AnimResource) value;
                        ViewAnimator va = (ViewAnimator) v;
                        Animation anim = AnimationUtils.loadAnimation(va.getContext(), r.id);
                        if (anim != null) { va.setInAnimation(anim); break; }
                    }
                    if (value instanceof Animation) { ((ViewAnimator) v).setInAnimation((Animation) value); break; }
                }
                return false;
            case 90:
                // Switches the TimePicker between 24-hour and AM/PM display.
                if (v instanceof TimePicker && value instanceof Boolean) { TimePicker tp = (TimePicker) v; tp.setIs24HourView((Boolean) value); break; }
                return false;
            case 91:
                // The flag goes to the helper for every view.
                if (v != null && value instanceof Boolean) { ViewBindings.setHandwritingEnabled(v, (Boolean) value); break; }
                if (Build.VERSION.SDK_INT >= 34 && v != null && value instanceof Boolean) { v.setIsHandwritingDelegate((Boolean) value); break; }
                return false;
            case 92:
                // Marks the view as a keyboard navigation cluster; API 26 or newer only.
                if (Build.VERSION.SDK_INT >= 26 && v != null && value instanceof Boolean) { v.setKeyboardNavigationCluster((Boolean) value); break; }
                return false;
            case 93:
                // The Integer is the id of the view this one labels for accessibility.
                if (v != null && value instanceof Integer) { v.setLabelFor((Integer) value); break; }
                return false;
            case 94:
                if (v != null && value instanceof Integer) {
                    // The layer type Integer is handed to the helper, which applies it to the
                    // view.
                    ViewBindings.setLayerType(v, (Integer) value);
                    break;
                }
                return false;
            case 95:
                if (v != null && value instanceof Float) {
                    // Only a Float is accepted; a Double with the same value returns false.
                    ViewBindings.setLetterSpacing(v, (Float) value);
                    break;
                }
                return false;
            case 96:
                if (v != null && value instanceof Integer) {
                    // Direction constant handed to the helper for the view's layout.
                    ViewBindings.setLayoutDirection(v, (Integer) value);
                    break;
                }
                return false;
            case 97:
                if (v != null && value instanceof Integer) {
                    // Alignment constant handed to the helper.
                    ViewBindings.setTextAlignment(v, (Integer) value);
                    break;
                }
                return false;
            case 98:
                if (v != null) {
                    if (value instanceof ContextualDimension) {
                        // A ContextualDimension is resolved to pixels by its own resolveSize; an
                        // Integer is used directly, so the layout constants MATCH_PARENT (-1) and
                        // WRAP_CONTENT (-2) pass through unchanged. With no layout params the case
                        // breaks and reports true without changing anything.
                        int px = ((ContextualDimension) value).resolveSize(v.getContext());
                        ViewGroup.LayoutParams lp = v.getLayoutParams();
                        if (lp == null) break;
                        lp.height = px;
                        // The params are written back with setLayoutParams because changing the
                        // height field alone does not request a new layout.
                        v.setLayoutParams(lp);
                        break;
                    }
                    if (value instanceof Integer) {
                        int px = (Integer) value;
                        ViewGroup.LayoutParams lp = v.getLayoutParams();
                        if (lp == null) break;
                        lp.height = px;
                        v.setLayoutParams(lp);
                        break;
                    }
                }
                return false;
            case 99:
                if (v != null) {
                    if (value instanceof ContextualDimension) {
                        // Sets all four margins to one value, so 8 becomes setMargins(8, 8, 8, 8).
                        // Params of a class without margins return false, and missing params break
                        // and report true without a change.
                        int dp = ResourceResolver.resolveIntOffset(v, (ContextualDimension) value);
                        ViewGroup.LayoutParams raw = v.getLayoutParams();
                        if (raw != null && !(raw instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) raw;
                        if (lp == null) break;
                        lp.setMargins(dp, dp, dp, dp);
                        v.setLayoutParams(lp);
                        break;
                    }
                    if (value instanceof Integer) {
                        // Integer form of the all-margins ordinal, converted by toIntOffset; same
                        // params rules as the dimension form.
                        int px = ResourceResolver.toIntOffset((Integer) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.setMargins(px, px, px, px);
                        v.setLayoutParams(lp);
                        break;
                    }
                }
                return false;
            case 100:
                if (v != null) {
                    if (value instanceof ContextualDimension) {
                        // Bottom margin only. The params must be MarginLayoutParams or absent, and
                        // setLayoutParams triggers the new layout.
                        int dp = ResourceResolver.resolveIntOffset(v, (ContextualDimension) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.bottomMargin = dp;
                        v.setLayoutParams(lp);
                        break;
                    }
                    if (value instanceof Integer) {
                        int px = ResourceResolver.toIntOffset((Integer) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.bottomMargin = px;
                        v.setLayoutParams(lp);
                        break;
                    }
                }
                return false;
            case 101:
                if (v != null) {
                    if (value instanceof ContextualDimension) {
                        // End margin, written with setMarginEnd so it follows the view's layout
                        // direction, right in left-to-right and left in right-to-left.
                        int dp = ResourceResolver.resolveIntOffset(v, (ContextualDimension) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.setMarginEnd(dp);
                        v.setLayoutParams(lp);
                        break;
                    }
                    if (value instanceof Integer) {
                        int px = ResourceResolver.toIntOffset((Integer) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.setMarginEnd(px);
                        v.setLayoutParams(lp);
                        break;
                    }
                }
                return false;
            case 102:
                if (v != null) {
                    if (value instanceof ContextualDimension) {
                        // Absolute left margin, the same whatever the layout direction.
                        int dp = ResourceResolver.resolveIntOffset(v, (ContextualDimension) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.leftMargin = dp;
                        v.setLayoutParams(lp);
                        break;
                    }
                    if (value instanceof Integer) {
                        int px = ResourceResolver.toIntOffset((Integer) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.leftMargin = px;
                        v.setLayoutParams(lp);
                        break;
                    }
                }
                return false;
            case 103:
                if (v != null) {
                    if (value instanceof ContextualDimension) {
                        // Absolute right margin, handled exactly like the left margin.
                        int dp = ResourceResolver.resolveIntOffset(v, (ContextualDimension) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.rightMargin = dp;
                        v.setLayoutParams(lp);
                        break;
                    }
                    if (value instanceof Integer) {
                        int px = ResourceResolver.toIntOffset((Integer) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.rightMargin = px;
                        v.setLayoutParams(lp);
                        break;
                    }
                }
                return false;
            case 104:
                if (v != null) {
                    if (value instanceof ContextualDimension) {
                        // Start margin, written with setMarginStart so it follows the layout
                        // direction like the end margin.
                        int dp = ResourceResolver.resolveIntOffset(v, (ContextualDimension) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.setMarginStart(dp);
                        v.setLayoutParams(lp);
                        break;
                    }
                    if (value instanceof Integer) {
                        int px = ResourceResolver.toIntOffset((Integer) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.setMarginStart(px);
                        v.setLayoutParams(lp);
                        break;
                    }
                }
                return false;
            case 105:
                if (v != null) {
                    if (value instanceof ContextualDimension) {
                        // Top margin, with the same params rules as the other single-side margins.
                        int dp = ResourceResolver.resolveIntOffset(v, (ContextualDimension) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.topMargin = dp;
                        v.setLayoutParams(lp);
                        break;
                    }
                    if (value instanceof Integer) {
                        int px = ResourceResolver.toIntOffset((Integer) value);
                        if (v.getLayoutParams() != null && !(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return false;
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        if (lp == null) break;
                        lp.topMargin = px;
                        v.setLayoutParams(lp);
                        break;
                    }
                }
                return false;
            case 106:
                if (v != null && value instanceof Float) {
                    // Only a Float is accepted and handed to the helper; other numbers return
                    // false.
                    ViewBindings.setTranslationX(v, (Float) value);
                    break;
                }
                return false;
            case 107:
                if (v instanceof ViewGroup) {
                    // Null is accepted and turns off layout-change animations for the group.
                    if (value != null && !(value instanceof LayoutTransition)) return false;
                    ((ViewGroup) v).setLayoutTransition((LayoutTransition) value);
                    break;
                }
                return false;
            case 108:
                if (v != null && value instanceof Float) {
                    // Vertical counterpart of the horizontal translation ordinal, with the same
                    // Float-only rule.
                    ViewBindings.setTranslationY(v, (Float) value);
                    break;
                }
                return false;
            case 109:
                if (v != null) {
                    if (value instanceof ContextualDimension) {
                        // Width mirrors the height ordinal: a dimension resolved by resolveSize,
                        // an Integer used as raw pixels, and missing layout params reported as
                        // handled without change.
                        int px = ((ContextualDimension) value).resolveSize(v.getContext());
                        ViewGroup.LayoutParams lp = v.getLayoutParams();
                        if (lp == null) break;
                        lp.width = px;
                        v.setLayoutParams(lp);
                        break;
                    }
                    if (value instanceof Integer) {
                        int px = (Integer) value;
                        ViewGroup.LayoutParams lp = v.getLayoutParams();
                        if (lp == null) break;
                        lp.width = px;
                        v.setLayoutParams(lp);
                        break;
                    }
                }
                return false;
            case 110:
                if (v instanceof TextView && value instanceof Float) {
                    // Horizontal text stretch factor, Float only, applied through the helper.
                    ViewBindings.setTextScaleX((Float) value, (TextView) v);
                    break;
                }
                return false;
            case 111:
                // Fixes the TextView to exactly this many lines tall.
                if (v instanceof TextView && value instanceof Integer) { TextView h = (TextView) v; int l = (Integer) value; h.setLines(l); break; }
                return false;
            case 112:
                if (v instanceof TextView) {
                    if (value instanceof ContextualDimension) {
                        // The resolved spacing is stored in a view tag under this drawable id,
                        // used only as a tag key, and then applied while keeping the current
                        // multiplier. With a multiplier of 1.2 and a value of 4, the call is
                        // setLineSpacing(4, 1.2), so only the extra spacing changes.
                        float ls = ResourceResolver.resolveFloatDimension(v, (ContextualDimension) value);
                        TextView h = (TextView) v;
                        h.setTag(R.drawable.abc_ic_voice_search_api_material, Float.valueOf(ls));
                        h.setLineSpacing(ls, h.getLineSpacingMultiplier());
                        break;
                    }
                    if (value instanceof Number) {
                        // A Number is converted by toFloat and handled the same way as the
                        // resolved dimension.
                        float ls = ResourceResolver.toFloat((Number) value);
                        TextView h = (TextView) v;
                        h.setTag(R.drawable.abc_ic_voice_search_api_material, Float.valueOf(ls));
                        h.setLineSpacing(ls, h.getLineSpacingMultiplier());
                        break;
                    }
                }
                return false;
            case 113:
                // Any Number is handed to the helper for the TextView line height.
                if (v instanceof TextView && value instanceof Number) { ViewBindings.setLineHeight((Number) value, (TextView) v); break; }
                return false;
            case 114:
                // Null is rejected here; clearing is done by reset for this ordinal. A non-null
                // value is handed to the binder, whose boolean result decides the return value.
                if (v != null && value != null && binder.bindList(v, value)) break;
                return false;
            case 115:
                if (v instanceof AbsListView) {
                    AbsListView list = (AbsListView) v;
                    // A raw Drawable is tinted and set only when non-null; a null value gets the
                    // tint call, skips the setter and then matches none of the later checks, so it
                    // returns false.
                    if (value == null || value instanceof Drawable) {
                        Drawable sd = (Drawable) value;
                        ResourceResolver.applyTint(sd, v);
                        if (sd != null) { list.setSelector(sd); break; }
                    }
                    if (value instanceof DrawableResource) { Drawable sd = ResourceResolver.resolveDrawable(v, (DrawableResource) value); list.setSelector(sd); break; }
                    if (value instanceof Picture) { Drawable sd = ResourceResolver.resolvePicture(v, (Picture) value); list.setSelector(sd); break; }
                    // A resource id that resolves to null is not set, and control goes on to the
                    // final Drawable test, which an Integer fails, so the case returns false.
                    if (value instanceof Integer) { Drawable sd = ResourceResolver.resolveDrawableRes(v, (Integer) value); if (sd != null) { list.setSelector(sd); break; } }
                    if (value instanceof Drawable) { list.setSelector((Drawable) value); break; }
                }
                return false;
            case 116:
                if (v != null && value instanceof Boolean) { v.setLongClickable((Boolean) value); break; }
                return false;
            case 117:
                // Upper bound of the ProgressBar range.
                if (v instanceof ProgressBar && value instanceof Integer) { ProgressBar bar = (ProgressBar) v; int m = (Integer) value; bar.setMax(m); break; }
                return false;
            case 118:
                // Both CalendarView and DatePicker take epoch milliseconds as a Long; other number
                // types return false.
                if (v instanceof CalendarView && value instanceof Long) { CalendarView cal = (CalendarView) v; cal.setMaxDate((Long) value); break; }
                if (v instanceof DatePicker && value instanceof Long) { ((DatePicker) v).setMaxDate((Long) value); break; }
                return false;
            case 119:
                if (v instanceof ImageView) {
                    // ImageView is tried first with the usual dimension forms; it is not a
                    // TextView, so a null value passes acceptNullInt, skips the TextView block and
                    // returns false.
                    if (value instanceof ContextualDimension) { int px = ResourceResolver.resolveIntDimension(v, (ContextualDimension) value); ((ImageView) v).setMaxHeight(px); break; }
                    if (value instanceof Integer) { int px = ResourceResolver.toIntDimension((Integer) value); ((ImageView) v).setMaxHeight(px); break; }
                    if (value == null) ResourceResolver.acceptNullInt((Integer) value);
                }
                if (v instanceof TextView) {
                    // TextView maximum height in pixels; a null value goes to acceptNullInt and
                    // then returns false, as any other type does.
                    if (value instanceof ContextualDimension) { int px = ResourceResolver.resolveIntDimension(v, (ContextualDimension) value); ((TextView) v).setMaxHeight(px); break; }
                    if (value instanceof Integer) { int px = ResourceResolver.toIntDimension((Integer) value); ((TextView) v).setMaxHeight(px); break; }
                    if (value != null && !(value instanceof Integer)) return false;
                    ResourceResolver.acceptNullInt((Integer) value);
                }
                return false;
            case 120:
                // The maximum width in ems is unboxed and handed to the helper.
                if (v instanceof TextView && value instanceof Integer) { TextView h = (TextView) v; int e = (Integer) value; ViewBindings.setMaxEms(e, h); break; }
                return false;
            case 121:
                // Caps the TextView at this many lines.
                if (v instanceof TextView && value instanceof Integer) { TextView h = (TextView) v; int l = (Integer) value; h.setMaxLines(l); break; }
                return false;
            case 122:
                // Upper bound of the NumberPicker range.
                if (v instanceof NumberPicker && value instanceof Integer) { NumberPicker np = (NumberPicker) v; np.setMaxValue((Integer) value); break; }
                return false;
            case 123:
                if (v instanceof ImageView) {
                    // Maximum width follows the same ImageView-then-TextView order and null
                    // handling as the maximum height ordinal.
                    if (value instanceof ContextualDimension) { int px = ResourceResolver.resolveIntDimension(v, (ContextualDimension) value); ((ImageView) v).setMaxWidth(px); break; }
                    if (value instanceof Integer) { int px = ResourceResolver.toIntDimension((Integer) value); ((ImageView) v).setMaxWidth(px); break; }
                    if (value == null) ResourceResolver.acceptNullInt((Integer) value);
                }
                if (v instanceof TextView) {
                    if (value instanceof ContextualDimension) { int px = ResourceResolver.resolveIntDimension(v, (ContextualDimension) value); ((TextView) v).setMaxWidth(px); break; }
                    if (value instanceof Integer) { int px = ResourceResolver.toIntDimension((Integer) value); ((TextView) v).setMaxWidth(px); break; }
                    if (value != null && !(value instanceof Integer)) return false;
                    ResourceResolver.acceptNullInt((Integer) value);
                }
                return false;
            case 124:
                // When true, the FrameLayout measures all children, including those that are GONE.
                if (v instanceof FrameLayout && value instanceof Boolean) { FrameLayout fl = (FrameLayout) v; boolean a = (Boolean) value; fl.setMeasureAllChildren(a); break; }
                return false;
            case 125:
                // Makes the LinearLayout give weighted children the size of the largest child.
                if (v instanceof LinearLayout && value instanceof Boolean) { LinearLayout ll = (LinearLayout) v; ll.setMeasureWithLargestChildEnabled((Boolean) value); break; }
                return false;
            case 126:
                // A null controller is rejected by the instanceof test.
                if (v instanceof VideoView && value instanceof MediaController) { ((VideoView) v).setMediaController((MediaController) value); break; }
                return false;
            case 127:
                // Lower bound in epoch milliseconds, mirroring the maximum-date ordinal.
                if (v instanceof CalendarView && value instanceof Long) { CalendarView cal = (CalendarView) v; cal.setMinDate((Long) value); break; }
                if (v instanceof DatePicker && value instanceof Long) { ((DatePicker) v).setMinDate((Long) value); break; }
                return false;
            case 128:
                if (v != null) {
                    // TextView keeps its own minimum height apart from the View minimum, so for
                    // text views both are set to the same pixel value.
                    if (value instanceof ContextualDimension) { int px = ResourceResolver.resolveIntDimension(v, (ContextualDimension) value); v.setMinimumHeight(px); if (v instanceof TextView) { TextView mh = (TextView) v; mh.setMinHeight(px); } break; }
                    if (value instanceof Integer) { int px = ResourceResolver.toIntDimension((Integer) value); v.setMinimumHeight(px); if (v instanceof TextView) { TextView mh = (TextView) v; mh.setMinHeight(px); } break; }
                    // Only null survives here; it goes to acceptNullInt and the case still returns
                    // false.
                    if (value != null) return false;
                    ResourceResolver.acceptNullInt((Integer) value);
                }
                return false;
            case 129:
                // Lower bound of the NumberPicker range.
                if (v instanceof NumberPicker && value instanceof Integer) { NumberPicker np = (NumberPicker) v; np.setMinValue((Integer) value); break; }
                return false;
            case 130:
                if (v != null) {
                    // Minimum width sets the TextView minimum first when applicable and then the
                    // View minimum, the reverse order of the height ordinal; both receive the same
                    // pixel value.
                    if (value instanceof ContextualDimension) { int px = ResourceResolver.resolveIntDimension(v, (ContextualDimension) value); if (v instanceof TextView) { TextView mw = (TextView) v; mw.setMinWidth(px); } v.setMinimumWidth(px); break; }
                    if (value instanceof Integer) { int px = ResourceResolver.toIntDimension((Integer) value); if (v instanceof TextView) { TextView mw = (TextView) v; mw.setMinWidth(px); } v.setMinimumWidth(px); break; }
                    if (value != null) return false;
                    ResourceResolver.acceptNullInt((Integer) value);
                }
                return false;
            case 132:
                if (v instanceof TextView) {
                    // Null is accepted and removes the movement method.
                    if (value != null && !(value instanceof MovementMethod)) return false;
                    TextView tv = (TextView) v; tv.setMovementMethod((MovementMethod) value);
                    break;
                }
                return false;
            case 133:
                // Any non-null value is handed to the binder, which decides how to read it as a
                // focus target; the five next-focus ordinals differ only in direction.
                if (v != null && value != null) { binder.setNextFocusDown(v, value); break; }
                return false;
            case 134:
                if (v != null && value != null) { binder.setNextFocusForward(v, value); break; }
                return false;
            case 135:
                if (v != null && value != null) { binder.setNextFocusLeft(v, value); break; }
                return false;
            case 136:
                if (v != null && value != null) { binder.setNextFocusRight(v, value); break; }
                return false;
            case 137:
                if (v != null && value != null) { binder.setNextFocusUp(v, value); break; }
                return false;
            case 138:
                if (v instanceof GridView && value instanceof Integer) { GridView grid = (GridView) v; grid.setNumColumns((Integer) value); break; }
                return false;
            case 139:
                if (v != null) {
                    if (value != null && !(value instanceof View.OnAttachStateChangeListener)) return false;
                    // The helper stores and registers the listener; reset for this ordinal removes
                    // the listener it finds under its tag key.
                    ViewBindings.bindAttachListener((View.OnAttachStateChangeListener) value, v);
                    break;
                }
                return false;
            case 140:
                if (v instanceof CompoundButton) {
                    if (value != null && !(value instanceof CompoundButton.OnCheckedChangeListener)) return false;
                    ((CompoundButton) v).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) value);
                    break;
                }
                return false;
            case 141:
                // The helper's boolean result is returned, just as in reset for the same ordinal.
                if (v != null && ViewBindings.applyAnimationMode(v, value)) break;
                return false;
            case 142:
                // VideoView completion listener; null is rejected by the instanceof test, so these
                // media listeners cannot be cleared through apply.
                if (v instanceof VideoView && value instanceof MediaPlayer.OnCompletionListener) { ((VideoView) v).setOnCompletionListener((MediaPlayer.OnCompletionListener) value); break; }
                return false;
            case 143:
                if (v instanceof CalendarView && value instanceof CalendarView.OnDateChangeListener) {
                    CalendarView cvd = (CalendarView) v;
                    // CalendarView date changes go through the helper; null is rejected here.
                    ViewBindings.bindDateChangeListener((CalendarView.OnDateChangeListener) value, cvd);
                    break;
                }
                return false;
            case 144:
                if (v instanceof TextView) {
                    if (value != null && !(value instanceof TextView.OnEditorActionListener)) return false;
                    TextView tov = (TextView) v;
                    // Null is accepted; reset for this ordinal clears the listener directly on the
                    // TextView instead of through this helper.
                    ViewBindings.bindEditorActionListener((TextView.OnEditorActionListener) value, tov);
                    break;
                }
                return false;
            case 145:
                // Media error listener; null is rejected like the other VideoView listeners.
                if (v instanceof VideoView && value instanceof MediaPlayer.OnErrorListener) { ((VideoView) v).setOnErrorListener((MediaPlayer.OnErrorListener) value); break; }
                return false;
            case 146:
                if (v != null) {
                    if (value != null && !(value instanceof View.OnFocusChangeListener)) return false;
                    // Null or a focus listener goes to the helper for any view.
                    ViewBindings.bindFocusListener((View.OnFocusChangeListener) value, v);
                    break;
                }
                return false;
            case 147:
                if (v != null) {
                    if (value != null && !(value instanceof View.OnGenericMotionListener)) return false;
                    // Null or a generic-motion listener goes to the helper.
                    ViewBindings.bindGenericMotionListener((View.OnGenericMotionListener) value, v);
                    break;
                }
                return false;
            case 148:
                // AdapterView is tried first; AutoCompleteTextView is a TextView with its own
                // item-click listener, so at most one check matches. Null clears the listener in
                // either case.
                if (v instanceof AdapterView && (value == null || value instanceof AdapterView.OnItemClickListener)) {
                    ((AdapterView<?>) v).setOnItemClickListener((AdapterView.OnItemClickListener) value);
                    break;
                }
                if (v instanceof AutoCompleteTextView && (value == null || value instanceof AdapterView.OnItemClickListener)) {
                    ((AutoCompleteTextView) v).setOnItemClickListener((AdapterView.OnItemClickListener) value);
                    break;
                }
                return false;
            case 149:
                if (v instanceof AdapterView) {
                    // Null is accepted and clears the selection listener of any AdapterView.
                    if (value != null && !(value instanceof AdapterView.OnItemSelectedListener)) return false;
                    ((AdapterView<?>) v).setOnItemSelectedListener((AdapterView.OnItemSelectedListener) value);
                    break;
                }
                return false;
            case 150:
                if (v != null) {
                    // Replaces rather than stacks: the previous listener is read from the tag,
                    // removed, the new one stored, then added. Applying L1 and then L2 leaves only
                    // L2 registered; without the removal both would fire. Null removes the old
                    // listener and leaves the tag empty.
                    if (value != null && !(value instanceof View.OnLayoutChangeListener)) return false;
                    View.OnLayoutChangeListener listener = (View.OnLayoutChangeListener) value;
                    View.OnLayoutChangeListener previous = (View.OnLayoutChangeListener) v.getTag(R.drawable.abc_btn_radio_to_on_mtrl_000);
                    if (previous != null) {
                        v.removeOnLayoutChangeListener(previous);
                    }
                    v.setTag(R.drawable.abc_btn_radio_to_on_mtrl_000, listener);
                    if (listener != null) {
                        v.addOnLayoutChangeListener(listener);
                    }
                    break;
                }
                return false;
            case 151:
                if (v != null) {
                    // The listener is written to both the TagStore slot and the ViewListeners
                    // slot; reset for this ordinal clears both.
                    if (value != null && !(value instanceof View.OnLongClickListener)) return false;
                    View.OnLongClickListener listener = (View.OnLongClickListener) value;
                    TagStore.of(v).put(ViewBindings.TAG_KEY, listener);
                    ViewListeners.forView(v).setLongClickListener(ViewBindings.LONG_CLICK_KEY, listener);
                    break;
                }
                return false;
            case 153:
                // Prepared listener for VideoView; null is rejected.
                if (v instanceof VideoView && value instanceof MediaPlayer.OnPreparedListener) { ((VideoView) v).setOnPreparedListener((MediaPlayer.OnPreparedListener) value); break; }
                return false;
            case 154:
                if (v != null) {
                    // Null or a ViewAction goes to the guider helper with the host; reset for this
                    // ordinal passes null through the same helper.
                    if (value != null && !(value instanceof ViewAction)) return false;
                    ViewBindings.bindGuider((ViewAction) value, v, host);
                    break;
                }
                return false;
            case 155:
                if (v != null) {
                    // Null or an ActionSpec goes to the helper with the host, matching reset for
                    // this ordinal.
                    if (value != null && !(value instanceof ActionSpec)) return false;
                    ViewBindings.bindActionSpec((ActionSpec) value, v, host);
                    break;
                }
                return false;
            case 156:
                if (v instanceof RadioGroup) {
                    // Null is accepted and clears the RadioGroup listener.
                    if (value != null && !(value instanceof RadioGroup.OnCheckedChangeListener)) return false;
                    ((RadioGroup) v).setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) value);
                    break;
                }
                return false;
            case 158:
                if (v != null) {
                    // Null is accepted and removes the scroll-change listener.
                    if (value != null && !(value instanceof View.OnScrollChangeListener)) return false;
                    v.setOnScrollChangeListener((View.OnScrollChangeListener) value);
                    break;
                }
                return false;
            case 159:
                if (v instanceof SeekBar) {
                    // Null is accepted and removes the SeekBar listener.
                    if (value != null && !(value instanceof SeekBar.OnSeekBarChangeListener)) return false;
                    SeekBar sb = (SeekBar) v; sb.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) value);
                    break;
                }
                return false;
            case 160:
                if (v instanceof TextView) {
                    // The host is passed so the helper can track the watcher it adds, which is how
                    // reset later removes it.
                    if (value != null && !(value instanceof TextWatcher)) return false;
                    ViewBindings.bindTextWatcher((TextWatcher) value, (TextView) v, host);
                    break;
                }
                return false;
            case 161:
                // Only a real listener is accepted; null returns false, and reset for this ordinal
                // clears the listener directly.
                if (v instanceof TimePicker && value instanceof TimePicker.OnTimeChangedListener) { ViewBindings.bindTimeChangedListener((TimePicker.OnTimeChangedListener) value, (TimePicker) v); break; }
                if (v instanceof TimePicker && value instanceof TimePicker.OnTimeChangedListener) { ((TimePicker) v).setOnTimeChangedListener((TimePicker.OnTimeChangedListener) value); break; }
                return false;
            case 162:
                if (v != null) {
                    // Null or a touch listener goes to the helper for any view.
                    if (value != null && !(value instanceof View.OnTouchListener)) return false;
                    ViewBindings.bindTouchListener((View.OnTouchListener) value, v);
                    break;
                }
                return false;
            case 163:
                if (v instanceof NumberPicker) {
                    // Null is accepted and removes the NumberPicker value listener.
                    if (value != null && !(value instanceof NumberPicker.OnValueChangeListener)) return false;
                    ((NumberPicker) v).setOnValueChangedListener((NumberPicker.OnValueChangeListener) value);
                    break;
                }
                return false;
            case 164:
                // Takes the LinearLayout orientation constant, 0 for horizontal and 1 for
                // vertical.
                if (v instanceof LinearLayout && value instanceof Integer) { LinearLayout rl = (LinearLayout) v; rl.setOrientation((Integer) value); break; }
                return false;
            case 165:
                if (v != null) {
                    // A ColorValue is resolved and a Number converted to an int color; only null
                    // reaches the end, where it passes acceptNull and is handed to the helper as a
                    // null tint.
                    if (value instanceof ColorValue) { ViewBindings.setBackgroundTint(ResourceResolver.resolveColor(v, (ColorValue) value), v); break; }
                    if (value instanceof Number) { ViewBindings.setBackgroundTint(ResourceResolver.toColor((Number) value), v); break; }
                    if (value != null) return false;
                    ResourceResolver.acceptNull((Number) value);
                    ViewBindings.setBackgroundTint(null, v);
                    break;
                }
                return false;
            case 166:
                // Null is rejected, so the outline provider cannot be cleared through this
                // ordinal.
                if (v != null && value instanceof ViewOutlineProvider) { v.setOutlineProvider((ViewOutlineProvider) value); break; }
                return false;
            case 167:
                if (v != null) {
                    // Foreground tint follows the same three paths as the background tint ordinal.
                    if (value instanceof ColorValue) { ViewBindings.setForegroundTint(ResourceResolver.resolveColor(v, (ColorValue) value), v); break; }
                    if (value instanceof Number) { ViewBindings.setForegroundTint(ResourceResolver.toColor((Number) value), v); break; }
                    if (value != null) return false;
                    ResourceResolver.acceptNull((Number) value);
                    ViewBindings.setForegroundTint(null, v);
                    break;
                }
                return false;
            case 168:
                if (v instanceof ViewAnimator) {
                    // Out-animation counterpart of the in-animation ordinal, with the same
                    // AnimResource and Animation forms.
                    if (value instanceof AnimResource) {
                        Resource r = (AnimResource) value;
                        ViewAnimator va = (ViewAnimator) v;
                        Animation anim = AnimationUtils.loadAnimation(va.getContext(), r.id);
                        if (anim != null) { va.setOutAnimation(anim); break; }
                    }
                    if (value instanceof Animation) { ((ViewAnimator) v).setOutAnimation((Animation) value); break; }
                }
                return false;
            case 169:
                // Takes one of the View over-scroll mode constants.
                if (v != null && value instanceof Integer) { v.setOverScrollMode((Integer) value); break; }
                return false;
            case 170:
                // Ordinals 170 to 176 use an inverted guard and then call a helper
                // unconditionally, so the case reports true once the view and value pass the
                // check, and the helper's own handling of the value does not change the result.
                if (!(v != null && value instanceof Object[])) return false;
                ViewBindings.setTagArray((Object[]) value, v);
                break;
            case 171:
                if (!(v != null && value != null)) return false;
                // Any non-null value is accepted; the helper decides how to store it on the view.
                ViewBindings.setTagObject(v, value);
                break;
            case 172:
                if (!(v != null && value != null)) return false;
                // Any non-null value is accepted and passed to the tooltip helper.
                ViewBindings.setTooltipText(v, value);
                break;
            case 173:
                if (!(v != null && value != null)) return false;
                // Any non-null value is passed to the state-animator helper.
                ViewBindings.setStateAnimator(v, value);
                break;
            case 174:
                if (!(v != null && value != null)) return false;
                // Any non-null value is passed to the accessibility-label helper.
                ViewBindings.setAccessibilityLabel(v, value);
                break;
            case 175:
                if (!(v != null && value != null)) return false;
                // Any non-null value is passed to the outline helper.
                ViewBindings.setOutlineAmbient(v, value);
                break;
            case 176:
                if (!(v != null && value != null)) return false;
                // Any non-null value is passed to the context-click helper.
                ViewBindings.setContextClickable(v, value);
                break;
            case 177:
                // setPaintFlags replaces the whole flag set, so the Integer must carry every flag
                // wanted; passing only an underline flag would also drop flags such as
                // anti-aliasing.
                if (v instanceof TextView && value instanceof Integer) { TextView h = (TextView) v; h.setPaintFlags((Integer) value); break; }
                return false;
            case 178:
                if (v != null) {
                    // Pivot X accepts a resolved dimension or any Number via toFloat; null returns
                    // false.
                    if (value instanceof ContextualDimension) { float px = ResourceResolver.resolveFloatDimension(v, (ContextualDimension) value); v.setPivotX(px); break; }
                    if (value instanceof Number) { float pf = ResourceResolver.toFloat((Number) value); v.setPivotX(pf); break; }
                }
                return false;
            case 179:
                if (v != null) {
                    // Pivot Y mirrors pivot X.
                    if (value instanceof ContextualDimension) { float px = ResourceResolver.resolveFloatDimension(v, (ContextualDimension) value); v.setPivotY(px); break; }
                    if (value instanceof Number) { float pf = ResourceResolver.toFloat((Number) value); v.setPivotY(pf); break; }
                }
                return false;
            case 180:
                if (v instanceof VideoView && value instanceof Boolean) {
                    boolean vm = (Boolean) value;
                    VideoView vv = (VideoView) v;
                    // The mute flag is unboxed and handed to the helper for the VideoView.
                    ViewBindings.setVideoMuted(vm, vv);
                    break;
                }
                return false;
            case 181:
                // The ProgressBar clamps the value to its range.
                if (v instanceof ProgressBar && value instanceof Integer) { ProgressBar bar = (ProgressBar) v; int p = (Integer) value; bar.setProgress(p); break; }
                return false;
            case 182:
                if (v instanceof ProgressBar) {
                    // Progress drawable in the four usual forms; only the raw Drawable form goes
                    // through applyTint.
                    if (value == null || value instanceof Drawable) { ProgressBar rs = (ProgressBar) v; Drawable pd = (Drawable) value; ResourceResolver.applyTint(pd, v); rs.setProgressDrawable(pd); break; }
                    if (value instanceof DrawableResource) { ProgressBar rs = (ProgressBar) v; Drawable pd = ResourceResolver.resolveDrawable(v, (DrawableResource) value); rs.setProgressDrawable(pd); break; }
                    if (value instanceof Picture) { ProgressBar rs = (ProgressBar) v; Drawable pd = ResourceResolver.resolvePicture(v, (Picture) value); rs.setProgressDrawable(pd); break; }
                    if (value instanceof Integer) { ProgressBar rs = (ProgressBar) v; Drawable pd = ResourceResolver.resolveDrawableRes(v, (Integer) value); rs.setProgressDrawable(pd); break; }
                }
                return false;
            case 185:
                if (!(v != null && value instanceof RelativeLayoutRules)) return false;
                // Only a RelativeLayoutRules value is accepted, and the binder applies it to the
                // view.
                binder.setLocationPipeline((RelativeLayoutRules) value, v);
                break;
            case 186:
                if (v != null) {
                    if (value != null && !(value instanceof Boolean)) return false;
                    // Null is allowed and passed to the helper as a null Boolean.
                    ViewBindings.setDrawingCacheEnabled((Boolean) value, v);
                    break;
                }
                return false;
            case 187:
                // Rotation in degrees, Float only.
                if (v != null && value instanceof Float) { float r2d = (Float) value; v.setRotation(r2d); break; }
                return false;
            case 188:
                // Row count of a GridLayout.
                if (v instanceof GridLayout && value instanceof Integer) { GridLayout rl2 = (GridLayout) v; rl2.setRowCount((Integer) value); break; }
                return false;
            case 189:
                // Controls whether the view saves and restores its state.
                if (v != null && value instanceof Boolean) { v.setSaveEnabled((Boolean) value); break; }
                return false;
            case 190:
                if (v instanceof ImageView && value instanceof ImageView.ScaleType) {
                    // Null is rejected, so the scale type cannot be reset through this ordinal.
                    ImageView.ScaleType sc = (ImageView.ScaleType) value;
                    ((ImageView) v).setScaleType(sc);
                    break;
                }
                return false;
            case 191:
                // Horizontal scale factor, Float only; 1 is unscaled.
                if (v != null && value instanceof Float) { float s = (Float) value; v.setScaleX(s); break; }
                return false;
            case 192:
                // Vertical scale factor, Float only.
                if (v != null && value instanceof Float) { float s = (Float) value; v.setScaleY(s); break; }
                return false;
            case 193:
                // The flag is handed to the helper for any view.
                if (v != null && value instanceof Boolean) { ViewBindings.setWillNotDraw(v, (Boolean) value); break; }
                return false;
            case 194:
                // The flag is handed to the helper for any view.
                if (v != null && value instanceof Boolean) { ViewBindings.setHasOverlappingRendering(v, (Boolean) value); break; }
                return false;
            case 195:
                // Takes one of the View scroll-bar style constants.
                if (v != null && value instanceof Integer) { v.setScrollBarStyle((Integer) value); break; }
                return false;
            case 196:
                // Secondary progress, for example a buffered amount, clamped by the ProgressBar
                // like the main progress.
                if (v instanceof ProgressBar && value instanceof Integer) { ProgressBar bar = (ProgressBar) v; bar.setSecondaryProgress((Integer) value); break; }
                return false;
            case 197:
                if (v instanceof VideoView) {
                    // Null is allowed and passed to the helper as a null Integer.
                    if (value != null && !(value instanceof Integer)) return false;
                    ViewBindings.setVideoPosition((Integer) value, (VideoView) v);
                    break;
                }
                return false;
            case 198:
                if (v != null && value instanceof Boolean) { v.setSelected((Boolean) value); break; }
                return false;
            case 199:
                // For an AdapterView the Integer is an item position; for an EditText it is a
                // cursor index, and the platform throws IndexOutOfBoundsException when that index
                // lies outside the text.
                if (v instanceof AdapterView && value instanceof Integer) { AdapterView<?> av = (AdapterView<?>) v; av.setSelection((Integer) value); break; }
                if (v instanceof EditText && value instanceof Integer) { EditText et = (EditText) v; int pos = (Integer) value; et.setSelection(pos); break; }
                return false;
            case 200:
                // Selects all text when the TextView gains focus.
                if (v instanceof TextView && value instanceof Boolean) { TextView h = (TextView) v; boolean s = (Boolean) value; h.setSelectAllOnFocus(s); break; }
                return false;
            case 201:
                if (v instanceof TextView) {
                    // setShadowLayer needs radius, dx, dy and color together, so the current
                    // radius and offsets are read back and passed unchanged. With radius 2, dx 1
                    // and dy 1, a new color c gives setShadowLayer(2, 1, 1, c). A null value
                    // passes acceptNull and then returns false.
                    if (value instanceof ColorValue) { int cv = ResourceResolver.resolveColor(v, (ColorValue) value); TextView tcol = (TextView) v; tcol.setShadowLayer(tcol.getShadowRadius(), tcol.getShadowDx(), tcol.getShadowDy(), cv); break; }
                    if (value instanceof Number) { int cv = ResourceResolver.toColor((Number) value); TextView tcol = (TextView) v; tcol.setShadowLayer(tcol.getShadowRadius(), tcol.getShadowDx(), tcol.getShadowDy(), cv); break; }
                    if (value == null) ResourceResolver.acceptNull((Number) value);
                }
                return false;
            case 202:
                if (v instanceof TextView) {
                    // Shadow dx uses the same read-back pattern, keeping radius, dy and color.
                    if (value instanceof ContextualDimension) { float dx = ResourceResolver.resolveFloatDimension(v, (ContextualDimension) value); TextView tx = (TextView) v; tx.setShadowLayer(tx.getShadowRadius(), dx, tx.getShadowDy(), tx.getShadowColor()); break; }
                    if (value instanceof Number) { float dx = ResourceResolver.toFloat((Number) value); TextView tx = (TextView) v; tx.setShadowLayer(tx.getShadowRadius(), dx, tx.getShadowDy(), tx.getShadowColor()); break; }
                }
                return false;
            case 203:
                if (v instanceof TextView) {
                    // Shadow dy keeps radius, dx and color.
                    if (value instanceof ContextualDimension) { float dy = ResourceResolver.resolveFloatDimension(v, (ContextualDimension) value); TextView ty = (TextView) v; ty.setShadowLayer(ty.getShadowRadius(), ty.getShadowDx(), dy, ty.getShadowColor()); break; }
                    if (value instanceof Number) { float dd = ResourceResolver.toFloat((Number) value); TextView ty = (TextView) v; ty.setShadowLayer(ty.getShadowRadius(), ty.getShadowDx(), dd, ty.getShadowColor()); break; }
                }
                return false;
            case 204:
                if (v instanceof TextView) {
                    // Shadow radius keeps dx, dy and color; a radius of 0 removes the shadow on
                    // the platform.
                    if (value instanceof ContextualDimension) { float rr = ResourceResolver.resolveFloatDimension(v, (ContextualDimension) value); TextView tr = (TextView) v; tr.setShadowLayer(rr, tr.getShadowDx(), tr.getShadowDy(), tr.getShadowColor()); break; }
                    if (value instanceof Number) { float rx = ResourceResolver.toFloat((Number) value); TextView tr = (TextView) v; tr.setShadowLayer(rx, tr.getShadowDx(), tr.getShadowDy(), tr.getShadowColor()); break; }
                }
                return false;
            case 205:
                // Divider flags for the LinearLayout, such as showing dividers between children.
                if (v instanceof LinearLayout && value instanceof Integer) { LinearLayout rs = (LinearLayout) v; rs.setShowDividers((Integer) value); break; }
                return false;
            case 206:
                // Whether the soft keyboard appears when the TextView gets focus.
                if (v instanceof TextView && value instanceof Boolean) { TextView h = (TextView) v; boolean c = (Boolean) value; h.setShowSoftInputOnFocus(c); break; }
                return false;
            case 207:
                // Only an Integer array is accepted; an int array is a different type and returns
                // false.
                if (!(v instanceof TableLayout && value instanceof Integer[])) return false;
                Integer[] colStr = (Integer[]) value;
                TableLayout table1 = (TableLayout) v;
                ViewBindings.setColumnStretchArray(colStr, table1);
                break;
            case 208:
                // Switches the TextView between single-line and multi-line mode.
                if (v instanceof TextView && value instanceof Boolean) { TextView h = (TextView) v; h.setSingleLine(((Boolean) value).booleanValue()); break; }
                return false;
            case 209:
                if (v instanceof ImageView) {
                    // Same four drawable forms as the image ordinal, written through
                    // setImageDrawable.
                    if (value == null || value instanceof Drawable) { ImageView iv = (ImageView) v; Drawable s = (Drawable) value; ResourceResolver.applyTint(s, v); iv.setImageDrawable(s); break; }
                    if (value instanceof DrawableResource) { ImageView iv = (ImageView) v; Drawable s = ResourceResolver.resolveDrawable(v, (DrawableResource) value); iv.setImageDrawable(s); break; }
                    if (value instanceof Picture) { ImageView iv = (ImageView) v; Drawable s = ResourceResolver.resolvePicture(v, (Picture) value); iv.setImageDrawable(s); break; }
                    if (value instanceof Integer) { ImageView iv = (ImageView) v; Drawable s = ResourceResolver.resolveDrawableRes(v, (Integer) value); iv.setImageDrawable(s); break; }
                }
                return false;
            case 210:
                // The helper's boolean result decides the return value, and null is passed to it.
                if (v != null && ViewBindings.applyViewState(v, value)) break;
                return false;
            case 211:
                // Shrinkable columns use the same Integer-array rule as the stretchable ones.
                if (!(v instanceof TableLayout && value instanceof Integer[])) return false;
                Integer[] colShr = (Integer[]) value;
                TableLayout table2 = (TableLayout) v;
                ViewBindings.setColumnShrinkArray(colShr, table2);
                break;
            case 212:
                // Takes one of the GridView stretch-mode constants.
                if (v instanceof GridView && value instanceof Integer) { GridView grid = (GridView) v; grid.setStretchMode((Integer) value); break; }
                return false;
            case 213:
                if (v instanceof TextView) {
                    // TextView is tried first and takes null; TextSwitcher is not a TextView, so
                    // its block only runs for switchers. A TextView with an unsupported value type
                    // leaves its block, fails the TextSwitcher test and returns false.
                    if (value instanceof CharSequenceProvider) { ViewBindings.setTextValue(ResourceResolver.resolveText(v, (CharSequenceProvider) value), (TextView) v); break; }
                    if (value instanceof Integer) { ViewBindings.setTextValue(ResourceResolver.resolveTextRes(v, (Integer) value), (TextView) v); break; }
                    if (value == null || value instanceof CharSequence) { ViewBindings.setTextValue((CharSequence) value, (TextView) v); break; }
                }
                if (v instanceof TextSwitcher) {
                    if (value instanceof CharSequenceProvider) {
                        // The switcher's setText runs the swap onto its next child, resolved text
                        // included.
                        CharSequence cs = ResourceResolver.resolveText(v, (CharSequenceProvider) value);
                        ((TextSwitcher) v).setText(cs); break;
                    }
                    if (value instanceof Integer) {
                        CharSequence cs = ResourceResolver.resolveTextRes(v, (Integer) value);
                        ((TextSwitcher) v).setText(cs); break;
                    }
                    if (value != null && !(value instanceof CharSequence)) return false;
                    ((TextSwitcher) v).setText((CharSequence) value);
                    break;
                }
                return false;
            case 214:
                // Applies only when the helper accepts the Integer for this view.
                if (v != null && value instanceof Integer && ViewBindings.applyIntent(v, (Integer) value)) break;
                return false;
            case 215:
                // Only a null value is accepted here; nothing is applied.
                if (v instanceof TextView && value == null) break;
                return false;
            case 216:
                if (v instanceof TextView) {
                    // Hint text goes through the helper after the usual three-form resolution;
                    // null is accepted.
                    if (value instanceof CharSequenceProvider) { ViewBindings.setHintValue(ResourceResolver.resolveText(v, (CharSequenceProvider) value), (TextView) v); break; }
                    if (value instanceof Integer) { ViewBindings.setHintValue(ResourceResolver.resolveTextRes(v, (Integer) value), (TextView) v); break; }
                    if (value != null && !(value instanceof CharSequence)) return false;
                    ViewBindings.setHintValue((CharSequence) value, (TextView) v);
                    break;
                }
                return false;
            case 217:
                // An Integer is passed to the helper as a line count, while a ChildMessage sets
                // text taken from a child.
                if (v instanceof TextView && value instanceof Integer) { ViewBindings.setLineCountValue((Integer) value, (TextView) v); break; }
                if (v instanceof TextView && value instanceof ChildMessage) { ViewBindings.setAutoTextFromChild((ChildMessage) value, (TextView) v); break; }
                return false;
            case 218:
                if (v instanceof TextView) {
                    // Null is resolved through resolveColorStateList like a ColorValue; a null
                    // result falls through. A Number becomes a ColorStateList via toColorStateList
                    // and is set only when non-null, and a ColorStateList is set as given. If
                    // nothing yields a list, the case returns false.
                    if (value == null || value instanceof ColorValue) {
                        ColorStateList corr = ResourceResolver.resolveColorStateList(v, (ColorValue) value);
                        if (corr != null) { ((TextView) v).setTextColor(corr); break; }
                    }
                    if (value instanceof Number) {
                        ColorStateList corr = ResourceResolver.toColorStateList((Number) value);
                        if (corr != null) { ((TextView) v).setTextColor(corr); break; }
                    }
                    if (value instanceof ColorStateList) { ((TextView) v).setTextColor((ColorStateList) value); break; }
                }
                return false;
            case 219:
                if (v instanceof TextView) {
                    // Hint text color follows the same three forms and null rules as the text
                    // color ordinal.
                    if (value == null || value instanceof ColorValue) {
                        ColorStateList phc = ResourceResolver.resolveColorStateList(v, (ColorValue) value);
                        if (phc != null) { ((TextView) v).setHintTextColor(phc); break; }
                    }
                    if (value instanceof Number) {
                        ColorStateList phc = ResourceResolver.toColorStateList((Number) value);
                        if (phc != null) { ((TextView) v).setHintTextColor(phc); break; }
                    }
                    if (value instanceof ColorStateList) { ((TextView) v).setHintTextColor((ColorStateList) value); break; }
                }
                return false;
            case 220:
                if (v instanceof TextView) {
                    // Link text color follows the same three forms and null rules.
                    if (value == null || value instanceof ColorValue) {
                        ColorStateList lc = ResourceResolver.resolveColorStateList(v, (ColorValue) value);
                        if (lc != null) { ((TextView) v).setLinkTextColor(lc); break; }
                    }
                    if (value instanceof Number) {
                        ColorStateList lc = ResourceResolver.toColorStateList((Number) value);
                        if (lc != null) { ((TextView) v).setLinkTextColor(lc); break; }
                    }
                    if (value instanceof ColorStateList) { ((TextView) v).setLinkTextColor((ColorStateList) value); break; }
                }
                return false;
            case 221:
                if (!(v != null && value instanceof Integer)) return false;
                // The direction Integer is handed to the helper for any view.
                ViewBindings.setTextDirection(v, (Integer) value);
                break;
            case 222:
                // Lets the user select the TextView's text.
                if (v instanceof TextView && value instanceof Boolean) { TextView h = (TextView) v; boolean s = (Boolean) value; h.setTextIsSelectable(s); break; }
                return false;
            case 223:
                if (v instanceof TextView) {
                    // Label text in the usual three forms goes through the helper; null is
                    // accepted.
                    if (value instanceof CharSequenceProvider) { ViewBindings.setTextLabel(ResourceResolver.resolveText(v, (CharSequenceProvider) value), (TextView) v); break; }
                    if (value instanceof Integer) { ViewBindings.setTextLabel(ResourceResolver.resolveTextRes(v, (Integer) value), (TextView) v); break; }
                    if (value != null && !(value instanceof CharSequence)) return false;
                    ViewBindings.setTextLabel((CharSequence) value, (TextView) v);
                    break;
                }
                return false;
            case 224:
                if (v instanceof ToggleButton) {
                    if (value instanceof CharSequenceProvider) {
                        // After setTextOff the checked state is set to its current value again,
                        // because the ToggleButton updates its shown label in setChecked; without
                        // that call the new off-label appears only on the next toggle.
                        CharSequence cs = ResourceResolver.resolveText(v, (CharSequenceProvider) value);
                        ToggleButton tb = (ToggleButton) v; tb.setTextOff(cs); tb.setChecked(tb.isChecked()); break; }
                    if (value instanceof Integer) {
                        CharSequence cs = ResourceResolver.resolveTextRes(v, (Integer) value);
                        ToggleButton tb = (ToggleButton) v; tb.setTextOff(cs); tb.setChecked(tb.isChecked()); break; }
                    if (value == null || value instanceof CharSequence) {
                        CharSequence cs = (CharSequence) value;
                        ToggleButton tb = (ToggleButton) v; tb.setTextOff(cs); tb.setChecked(tb.isChecked()); break; }
                }
                if (v instanceof Switch) {
                    // Switch is not a ToggleButton, so it has its own block and sets the off-text
                    // without the extra setChecked call.
                    if (value instanceof CharSequenceProvider) { CharSequence cs = ResourceResolver.resolveText(v, (CharSequenceProvider) value); ((Switch) v).setTextOff(cs); break; }
                    if (value instanceof Integer) { CharSequence cs = ResourceResolver.resolveTextRes(v, (Integer) value); ((Switch) v).setTextOff(cs); break; }
                    if (value != null && !(value instanceof CharSequence)) return false;
                    ((Switch) v).setTextOff((CharSequence) value);
                    break;
                }
                return false;
            case 225:
                if (v instanceof ToggleButton) {
                    if (value instanceof CharSequenceProvider) {
                        // On-label counterpart of the off-label ordinal, with the same setChecked
                        // call to refresh the shown text.
                        CharSequence cs = ResourceResolver.resolveText(v, (CharSequenceProvider) value);
                        ToggleButton tb = (ToggleButton) v; tb.setTextOn(cs); tb.setChecked(tb.isChecked()); break; }
                    if (value instanceof Integer) {
                        CharSequence cs = ResourceResolver.resolveTextRes(v, (Integer) value);
                        ToggleButton tb = (ToggleButton) v; tb.setTextOn(cs); tb.setChecked(tb.isChecked()); break; }
                    if (value == null || value instanceof CharSequence) {
                        CharSequence cs = (CharSequence) value;
                        ToggleButton tb = (ToggleButton) v; tb.setTextOn(cs); tb.setChecked(tb.isChecked()); break; }
                }
                if (v instanceof Switch) {
                    // Switch on-text, handled like the Switch off-text.
                    if (value instanceof CharSequenceProvider) {
                        CharSequence cs = ResourceResolver.resolveText(v, (CharSequenceProvider) value); ((Switch) v).setTextOn(cs); break; }
                    if (value instanceof Integer) {
                        CharSequence cs = ResourceResolver.resolveTextRes(v, (Integer) value); ((Switch) v).setTextOn(cs); break; }
                    if (value != null && !(value instanceof CharSequence)) return false;
                    ((Switch) v).setTextOn((CharSequence) value);
                    break;
                }
                return false;
            case 226:
                if (v instanceof TextView) {
                    if (value instanceof ContextualDimension) {
                        // Both forms set the size in pixels with COMPLEX_UNIT_PX, so a Number of
                        // 14 means 14 pixels, not 14 sp; only the dimension form is resolved
                        // against the view first.
                        float px = ResourceResolver.resolveFloatDimension(v, (ContextualDimension) value);
                        ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
                        break;
                    }
                    if (value instanceof Number) {
                        float sp = ResourceResolver.toFloat((Number) value);
                        ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
                        break;
                    }
                }
                return false;
            case 227:
                if (v instanceof TextView && value instanceof Integer) {
                    // The Integer is a style resource id applied through the helper.
                    ViewBindings.setTextAppearance((Integer) value, (TextView) v);
                    break;
                }
                return false;
            case 228:
                if (!(v instanceof TextView && value instanceof TypefaceProvider)) return false;
                // The provider is handed to the helper, which sets the typeface on the TextView.
                ViewBindings.setTypeface((TypefaceProvider) value, (TextView) v);
                break;
            case 229:
                if (v instanceof AbsSeekBar) {
                    // AbsSeekBar thumb in the four usual forms. Switch is not an AbsSeekBar, so a
                    // Switch, or a seek bar with an unsupported value, reaches the Switch test,
                    // where applySwitchThumb decides the result.
                    if (value == null || value instanceof Drawable) {
                        Drawable st = (Drawable) value;
                        ResourceResolver.applyTint(st, v);
                        ((AbsSeekBar) v).setThumb(st); break;
                    }
                    if (value instanceof DrawableResource) {
                        Drawable st = ResourceResolver.resolveDrawable(v, (DrawableResource) value);
                        ((AbsSeekBar) v).setThumb(st);
                        break;
                    }
                    if (value instanceof Picture) {
                        Drawable st = ResourceResolver.resolvePicture(v, (Picture) value);
                        ((AbsSeekBar) v).setThumb(st);
                        break;
                    }
                    if (value instanceof Integer) {
                        Drawable st = ResourceResolver.resolveDrawableRes(v, (Integer) value);
                        ((AbsSeekBar) v).setThumb(st);
                        break;
                    }
                }
                if (v instanceof Switch && ViewBindings.applySwitchThumb(value, (Switch) v)) break;
                return false;
            case 230:
                if (v instanceof ImageView) {
                    if (value instanceof ColorValue) {
                        // Colors the image with SRC_ATOP; a null value passes acceptNull and
                        // clears the color filter. With an opaque color this and the SRC_IN
                        // ordinal give the same result; with a translucent color SRC_ATOP lets the
                        // image show through while SRC_IN does not.
                        int tv = ResourceResolver.resolveColor(v, (ColorValue) value);
                        ((ImageView) v).setColorFilter(tv, PorterDuff.Mode.SRC_ATOP); break;
                    }
                    if (value instanceof Number) {
                        int tv = ResourceResolver.toColor((Number) value);
                        ((ImageView) v).setColorFilter(tv, PorterDuff.Mode.SRC_ATOP); break;
                    }
                    if (value != null) return false;
                    ResourceResolver.acceptNull((Number) value);
                    ((ImageView) v).clearColorFilter();
                    break;
                }
                return false;
            case 231:
                if (v instanceof ImageView) {
                    if (value instanceof ColorValue) {
                        // Same forms and null clearing as the SRC_ATOP ordinal, using SRC_IN
                        // instead.
                        int tv = ResourceResolver.resolveColor(v, (ColorValue) value);
                        ((ImageView) v).setColorFilter(tv, PorterDuff.Mode.SRC_IN); break;
                    }
                    if (value instanceof Number) {
                        int tv = ResourceResolver.toColor((Number) value);
                        ((ImageView) v).setColorFilter(tv, PorterDuff.Mode.SRC_IN); break;
                    }
                    if (value != null) return false;
                    ResourceResolver.acceptNull((Number) value);
                    ((ImageView) v).clearColorFilter();
                    break;
                }
                return false;
            case 232:
                if (v instanceof TextView) {
                    // Null is accepted and removes the transformation, for example password
                    // masking.
                    if (value != null && !(value instanceof TransformationMethod)) return false;
                    TextView atv = (TextView) v;
                    atv.setTransformationMethod((TransformationMethod) value);
                    break;
                }
                return false;
            case 233:
                // Transition name goes through the helper; only a String is accepted.
                if (v != null && value instanceof String) { ViewBindings.setTransitionName(v, (String) value); break; }
                return false;
            case 234:
                // A dimension and a plain Number go to separate helpers for the Z translation.
                if (v != null && value instanceof ContextualDimension) { ViewBindings.setTranslationZDimension(v, (ContextualDimension) value); break; }
                if (v != null && value instanceof Number) { ViewBindings.setTranslationZValue((Number) value, v); break; }
                return false;
            case 235:
                // The helper's boolean result decides the return value for any non-null value.
                if (v != null && value != null && ViewBindings.applyNextFocusModes(v, value)) break;
                return false;
            case 236:
                // Same pattern as the focus-modes ordinal, with a different helper.
                if (v != null && value != null && ViewBindings.applyExtraBinding(v, value)) break;
                return false;
            case 237:
                if (!(v instanceof NumberPicker && value instanceof Integer)) return false;
                NumberPicker valueHost = (NumberPicker) v;
                // Values outside the picker's minimum and maximum are adjusted by NumberPicker
                // itself, wrapped or clamped depending on its wrap setting.
                valueHost.setValue((Integer) value);
                break;
            case 238:
                // Enables the top and bottom fading edges.
                if (v != null && value instanceof Boolean) { v.setVerticalFadingEdgeEnabled((Boolean) value); break; }
                return false;
            case 239:
                // Shows or hides the vertical scroll bar.
                if (v != null && value instanceof Boolean) { v.setVerticalScrollBarEnabled((Boolean) value); break; }
                return false;
            case 240:
                // Vertical gap between GridView rows, in pixels.
                if (v instanceof GridView && value instanceof Integer) { GridView grid = (GridView) v; grid.setVerticalSpacing((Integer) value); break; }
                return false;
            case 241:
                if (!(v instanceof VideoView) || !(value instanceof String)) return false;
                VideoView videoStr = (VideoView) v;
                String path = (String) value;
                // The String is a file path given to the VideoView as is.
                videoStr.setVideoPath(path);
                break;
            case 242:
                if (!(v instanceof VideoView) || !(value instanceof Uri)) return false;
                VideoView videoUri = (VideoView) v;
                Uri uri = (Uri) value;
                // Uri form of the video source, set directly.
                videoUri.setVideoURI(uri);
                break;
            case 250:
                if (v != null) {
                    // Null is allowed and passed to the helper; reset for this ordinal clears the
                    // owner with ViewTreeLifecycleOwner.set instead.
                    if (value != null && !(value instanceof LifecycleOwner)) return false;
                    LifecycleOwner owner = (LifecycleOwner) value;
                    ViewBindings.bindLifecycleOwner(v, owner);
                    break;
                }
                return false;
            case 251:
                // Takes the View constants VISIBLE (0), INVISIBLE (4) or GONE (8).
                if (v != null && value instanceof Integer) { v.setVisibility((Integer) value); break; }
                return false;
            case 252:
                if (v instanceof WebView && value instanceof WebViewClient) {
                    WebViewClient client = (WebViewClient) value;
                    ((WebView) v).setWebViewClient(client);
                    break;
                }
                return false;
            case 253:
                if (!(v instanceof WebView && value instanceof String)) return false;
                // The URL string goes through the helper here, while the next ordinal calls
                // loadUrl directly.
                ViewBindings.loadUrlString((String) value, (WebView) v);
                break;
            case 254:
                // Loads the String with WebView.loadUrl directly.
                if (v instanceof WebView && value instanceof String) { WebView w = (WebView) v; w.loadUrl((String) value); break; }
                return false;
            case 255:
                // Sets the total weight the LinearLayout divides among its children.
                if (v instanceof LinearLayout && value instanceof Float) { LinearLayout ll = (LinearLayout) v; ll.setWeightSum((Float) value); break; }
                return false;
            case 256:
                // Whether the NumberPicker wraps from its maximum back to its minimum.
                if (v instanceof NumberPicker && value instanceof Boolean) { NumberPicker np = (NumberPicker) v; np.setWrapSelectorWheel((Boolean) value); break; }
                return false;
            // Any ordinal without a case above, for example 68, 87 or 157, lands here and is
            // reported as unhandled.
            default:
                return false;
        }
        // Every case that breaks out of the switch reaches here and reports the attribute as
        // applied.
        return true;
    }
}
