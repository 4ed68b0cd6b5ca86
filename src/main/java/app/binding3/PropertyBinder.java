/*
 * Applies typed values to RecyclerView, ViewPager2, CardView, SwitchCompat and other views one
 * attribute at a time, and clears some of them. caseName turns an enum attribute into a
 * "Class.NAME" string. shouldBindValue matches that string to apply a value, and shouldBind
 * matches it to reset RecyclerView or ViewPager2 state; both return false for an attribute or view
 * they do not handle. Two view tags carry state between calls: R.id.itemDecoration holds the last
 * applied decoration, and R.id.layoutManagerValue holds the hashCode of the last layout-manager
 * factory. List items flow from a ListAdapterBuilder into a reused or newly created
 * MapRecyclerAdapter through submitItems.
 */
package app.binding3;

import beyondHal2000.hanyan.R;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import d1.g0_2;
import d1.ViewReflection;

import f2.e0_2;
import f2.i0_2;
import f2.k_2;
import f2.n_2;
import f2.y0;

import java.lang.reflect.Field;

import m.e2_2;

import app.adapter.Attribute;
import app.adapter.ListAdapterBuilder;
import app.adapter.LayoutItem;
import app.adapter.NoOpFilter;
import app.ui.resolve.ResourceResolver;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;
import app.adapter.ViewTag;

import app.ui.resources.ColorValue;
import app.ui.resources.ContextualDimension;
import app.ui.resources.DrawableResource;

import app.nav.services.NavEnvironment;

import app.maps.util2.MapHelpers;
import app.maps.util2.NavigationHelpers;

/**
 * Overrides NoOpFilter's shouldBind and shouldBindValue; an attribute outside the switch cases
 * below gets false from both.
 */
public final class PropertyBinder extends NoOpFilter {
    /**
     * Supplies, through getHttpClient(), the object passed to each MapRecyclerAdapter and
     * MapItemAccessibilityDelegate created for LIST_ADAPTER. It is read again on every
     * LIST_ADAPTER bind, even when an existing adapter is reused.
     */
    public final NavEnvironment provider;

    public PropertyBinder(final NavEnvironment navEnvironment) {
        super();
        final var mainThreadHandler = new Handler(Looper.getMainLooper());
        this.provider = navEnvironment;
    }

    /**
     * Replaces the adapter's items with the builder's instead of merging them. The model list is
     * cleared, each LayoutItem is added through model.add in the builder's order, and then one
     * full data-set change is signalled. An empty builder leaves the adapter empty, and submitting
     * the same builder twice gives the same list, not duplicates.
     */
    public static void submitItems(MapRecyclerAdapter mapRecyclerAdapter, final ListAdapterBuilder itemList)
    {
        mapRecyclerAdapter.model.items.clear();
        for (final LayoutItem item : itemList.items) {
            mapRecyclerAdapter.model.add(item);
        }
        // No per-item diff is computed, so RecyclerView treats every row as changed and rebinds
        // all visible ones.
        mapRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Sets or removes the adapter of a RecyclerView or ViewPager2; null is accepted and detaches
     * the current one. A value that is not an adapter, or a view of another type, returns false
     * and touches nothing. On a RecyclerView it also makes sure a RecyclerViewBinder is attached,
     * and a MapRecyclerAdapter gets that binder as its model's attach and detach listener.
     */
    public static boolean bindAdapter(final View view, Object value) {
        RecyclerView.Adapter<?> recyclerAdapter;
        if (value == null) {
            recyclerAdapter = (RecyclerView.Adapter<?>)value;
        } else if (value instanceof RecyclerView.Adapter) {
            recyclerAdapter = (RecyclerView.Adapter<?>)value;
        } else {
            return false;
        }
        if (view instanceof RecyclerView) {
            final RecyclerView viewGroup = ((RecyclerView)view);
            viewGroup.setAdapter(recyclerAdapter);
            // Called even when the adapter is null, so every RecyclerView passed here ends up with
            // a binder.
            final RecyclerViewBinder binder = RecyclerViewBinder.getOrAttach(viewGroup);
            if (recyclerAdapter instanceof MapRecyclerAdapter) {
                var model = ((MapRecyclerAdapter)recyclerAdapter).model;
                // attachListener and detachListener are the two fields
                // RecyclerViewBinder.getOrAttach sets and MapRecyclerAdapter reads.
                model.attachListener = binder;
                model.detachListener = binder;
            }
        }
        else if (view instanceof ViewPager2) {
            ((ViewPager2)view).setAdapter(recyclerAdapter);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Replaces the decoration a RecyclerView or ViewPager2 carries. The R.id.itemDecoration tag
     * remembers the one applied last, so each call can hand the view the previous decoration and
     * then the new one. With null, only the previous decoration is passed on and the tag is
     * cleared. A value that is not an e0_2, or a view of another type, returns false and leaves
     * the tag as it was.
     */
    public static final boolean bindItemDecoration(final View view, final Object value) {
        final e0_2 oldDecoration = (e0_2)(view.getTag(R.id.itemDecoration));
        // This is an identity check, so re-binding the same instance does not pass it to the view
        // again. Two nulls also return true here, even for a view that is neither a RecyclerView
        // nor a ViewPager2.
        if (oldDecoration == value) return true;
        if (value != null) {
            if (!(value instanceof e0_2)) {
                return false;
            }
        }
        final e0_2 newDecoration = (e0_2)value;

        if (view instanceof RecyclerView) {
            final RecyclerView viewGroup = (RecyclerView)view;
            if (oldDecoration != null) viewGroup.d0(oldDecoration);
            if (newDecoration != null) viewGroup.h(newDecoration);
        }
        else if (view instanceof ViewPager2) {
            final var viewPager = (ViewPager2)view;
            if (oldDecoration != null) viewPager.j.d0((e0_2)oldDecoration);
            if (newDecoration != null) viewPager.j.h((e0_2)newDecoration);
        }
        else {
            return false;
        }

        // The tag is written only after the view was updated, so a rejected call keeps the earlier
        // record.
        view.setTag(R.id.itemDecoration, value);
        return true;
    }

    /**
     * The enum-qualified name of an attribute ("ViewProperty.ITEM_DECORATION"), which the
     * switches below match on (release 17 takes no qualified enum labels on an Attribute-typed
     * selector); "" for attributes that are not enum constants.
     */
    private static String caseName(final Attribute attribute) {
        if (attribute instanceof Enum) {
            // getDeclaringClass, rather than getClass, keeps the name right for constants with
            // their own bodies, whose class is an anonymous subclass.
            return ((Enum<?>) attribute).getDeclaringClass().getSimpleName() + "." + ((Enum<?>) attribute).name();
        }
        // A null attribute throws NullPointerException here, as the switch on it did.
        attribute.getClass();
        // An empty name matches none of the labels below, so both switches fall to their default
        // and return false.
        return "";
    }

    /**
     * Resets one attribute on a RecyclerView or ViewPager2 instead of applying a value. Most cases
     * return true only when there was something to clear: a MapRecyclerAdapter, any adapter, an
     * animator or a layout manager. ITEM_DECORATION and ON_SCROLL_LISTENER always return true, and
     * any other view type gives false.
     */
    @Override
    public final boolean shouldBind(
            final Attribute attribute,
            final ViewTag viewTag)
    {
        if (viewTag.view instanceof RecyclerView) {
            final RecyclerView viewGroup = (RecyclerView)viewTag.view;
            return switch (caseName(attribute)) {
                case "ViewAttribute.LIST_ADAPTER" -> {
                    var adapter = viewGroup.getAdapter();
                    if (adapter instanceof MapRecyclerAdapter) {
                        var mapAdapter = (MapRecyclerAdapter)adapter;
                        // The adapter is detached before its list is emptied. The next
                        // LIST_ADAPTER bind then finds no adapter and builds a new
                        // MapRecyclerAdapter and recycled view pool rather than reusing this one.
                        viewGroup.setAdapter(null);
                        mapAdapter.model.items.clear();
                        yield true;
                    }
                    else {
                        // Any other adapter is left on the view, and the reset reports false.
                        yield false;
                    }
                }
                case "ViewProperty.RECYCLER_ADAPTER" -> {
                    if (viewGroup.getAdapter() != null) {
                        viewGroup.setAdapter(null);
                        yield true;
                    }
                    else {
                        yield false;
                    }
                }
                case "ViewProperty.ITEM_ANIMATOR" -> {
                    if (viewGroup.getItemAnimator() != null) {
                        viewGroup.setItemAnimator(null);
                        yield true;
                    }
                    else {
                        yield false;
                    }
                }
                case "ViewProperty.ITEM_DECORATION" -> {
                    // The result is ignored. On a RecyclerView this passes the tagged decoration
                    // back to the view and clears the tag; with nothing tagged, the null-to-null
                    // check returns early.
                    bindItemDecoration(viewGroup, null);
                    yield true;
                }
                case "ViewProperty.LAYOUT_MANAGER" -> {
                    if (viewGroup.getLayoutManager() != null) {
                        viewGroup.setLayoutManager(null);
                        // Clearing the tag matters: otherwise binding the same factory again would
                        // match the stored hashCode and leave the RecyclerView with no layout
                        // manager.
                        viewGroup.setTag(R.id.layoutManagerValue, null);
                        yield true;
                    }
                    else {
                        yield false;
                    }
                }
                case "ViewProperty.ON_SCROLL_LISTENER" -> {
                    // Reported as true whether or not a listener was set.
                    viewGroup.setOnScrollListener(null);
                    yield true;
                }
                default -> false;
            };
        }
        else if (viewTag.view instanceof ViewPager2) {
            final ViewPager2 viewGroup = (ViewPager2)viewTag.view;
            return switch (caseName(attribute)) {
                // ViewPager2 has only its decoration to reset here; every other attribute returns
                // false.
                case "ViewProperty.ITEM_DECORATION" -> {
                    bindItemDecoration(viewGroup, null);
                    yield true;
                }

                default -> false;
            };
        }
        else {
            return false;
        }
    }

    /**
     * Applies valueRef to the view for one attribute. Most cases check both the view type and the
     * value type, and return false with the view unchanged when either does not fit. Null is a
     * valid value only in the cases that test for it, where it usually clears the setting. Some
     * cases never return true, and a few throw: LIST_ADAPTER on a view holding a foreign adapter,
     * padding on a CardView under strict checks, and AUTO_SIZE_CONFIG with certain helper values.
     */
    @Override
    public final boolean shouldBindValue(
            final Attribute attribute,
            final Object valueRef,
            final ViewTag viewTag)
    {
        final View view = viewTag.view;
        return switch (caseName(attribute)) {
            // There is no view-type or value check: every view gets the resolved list passed to
            // g0_2.i, and the case always reports true.
            case "ViewProperty.BACKGROUND_TINT_LIST" -> {
                final ColorStateList colorStateList = ResourceResolver.resolveColorStateList(view, valueRef);
                final Field viewField = ViewReflection.cachedField;
                g0_2.i(view, colorStateList);
                yield true;
            }
            // Always false; nothing is applied for this attribute here.
            case "ViewProperty.ITEM_TOUCH_HELPER" -> {
                yield false;
            }
            // Accepts only null or a RecyclerViewBinder, and only on a RecyclerView, where the
            // effect is that getOrAttach makes sure a binder exists on the view.
            case "ViewProperty.ON_VIEW_ATTACHED_TO_WINDOW" -> {
                Object value = valueRef;
                if (value == null) {
                    value = null;
                }
                else if (!(value instanceof RecyclerViewBinder)) {
                    yield false;
                }

                if (view instanceof RecyclerView) {
                    final RecyclerView viewGroup = (RecyclerView)view;
                    RecyclerViewBinder.getOrAttach(viewGroup);
                    final RecyclerViewBinder binder = (RecyclerViewBinder)value;
                }
                else {
                    yield false;
                }

                yield true;
            }
            // Same checks and effect as ON_VIEW_ATTACHED_TO_WINDOW.
            case "ViewProperty.ON_VIEW_DETACHED_FROM_WINDOW" -> {
                Object value = valueRef;
                if (value == null) {
                    value = null;
                }
                else if (!(value instanceof RecyclerViewBinder)) {
                    yield false;
                }

                if (view instanceof RecyclerView) {
                    final RecyclerView viewGroup = (RecyclerView)view;
                    RecyclerViewBinder.getOrAttach(viewGroup);
                    final RecyclerViewBinder binder = (RecyclerViewBinder)value;
                }
                else {
                    yield false;
                }

                yield true;
            }
            // The value type is checked before the view type. Null passes and clears the track
            // tint mode, any non-Mode value gives false, and only a SwitchCompat is then updated.
            case "ViewProperty.TRACK_TINT_MODE" -> {
                Object value = valueRef;
                if (value == null) {
                    value = null;
                }
                else if (!(value instanceof PorterDuff.Mode)) {
                    yield false;
                }

                if (view instanceof SwitchCompat) {
                    final SwitchCompat switchCompat = (SwitchCompat)view;
                    switchCompat.setTrackTintMode((PorterDuff.Mode)value);
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // Needs layout params of type e2_2 and an Integer value; anything else, including
            // null, gives false.
            case "ViewAttribute.LAYOUT_GRAVITY" -> {
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof e2_2) {
                    final e2_2 marginLayoutParams = (e2_2)layoutParams;
                    if (valueRef instanceof Integer) {
                        marginLayoutParams.a = (Integer)valueRef;
                        // The params object is edited in place, so handing it back through
                        // setLayoutParams is what makes the view request a new layout.
                        view.setLayoutParams(marginLayoutParams);
                        yield true;
                    }
                    else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            // Only a ContextualDimension is accepted, and it is resolved to a float with the
            // view's context; a plain number or null gives false.
            case "ViewProperty.MAX_CARD_ELEVATION" -> {
                if (view instanceof CardView) {
                    final CardView viewGroup = (CardView)view;
                    Object value = valueRef;
                    if (value instanceof ContextualDimension) {
                        viewGroup.setMaxCardElevation(((ContextualDimension)value).resolveFloat(view.getContext()));
                        yield true;
                    }
                    else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            case "ViewProperty.ITEM_ANIMATOR" -> {
                if (view instanceof RecyclerView) {
                    final RecyclerView viewGroup = (RecyclerView)view;
                    // Null is allowed and removes the animator; any other non-animator value gives
                    // false.
                    if (valueRef != null && !(valueRef instanceof RecyclerView.ItemAnimator)) {
                        yield false;
                    }
                    viewGroup.setItemAnimator((RecyclerView.ItemAnimator)valueRef);
                    yield true;
                }
                else {
                    yield false;
                }
            }
            case "ViewProperty.ITEM_DECORATION" -> {
                // Shares bindItemDecoration with the reset path, so null also clears the tagged
                // decoration here.
                yield bindItemDecoration(view, valueRef);
            }
            // Needs a RecyclerView and a LayoutManagerFactory; null or any other value gives false
            // and keeps the current manager.
            case "ViewProperty.LAYOUT_MANAGER" -> {
                if (view instanceof RecyclerView) {
                    final RecyclerView viewGroup = (RecyclerView)view;
                    Object value = valueRef;
                    if (value instanceof LayoutManagerFactory) {
                        final LayoutManagerFactory layoutManagerFactory = (LayoutManagerFactory)value;
                        // Worked case: binding a factory whose hashCode is 42 on a fresh view
                        // finds no tag, stores 42 and creates a manager. Binding it again finds
                        // 42, keeps the existing manager and still returns true. Settings such as
                        // ORIENTATION or SPAN_COUNT applied to a manager therefore survive
                        // re-binding the same factory, but not a switch to a different one, which
                        // builds a new manager.
                        final Integer valueHashCode = value.hashCode();

                        final Integer oldValueHashCode = (Integer)view.getTag(R.id.layoutManagerValue);
                        // Only recreate the layout manager when the factory value changed
                        if (!valueHashCode.equals(oldValueHashCode)) {
                            view.setTag(R.id.layoutManagerValue, valueHashCode);
                            viewGroup.setLayoutManager(layoutManagerFactory.createLayoutManager(view.getContext()));
                            yield true;
                        }
                        else {
                            yield true;
                        }
                    }
                    else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            // Needs a Boolean and layout params of type y0; any mismatch gives false. The params
            // object is changed in place and not reassigned to the view.
            case "ViewProperty.SET_FULL_SPAN" -> {
                Object value = valueRef;
                if (value instanceof Boolean) {
                    final Boolean isFullSpan = ((Boolean)value);
                    final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof y0) {
                        final y0 params = (y0)layoutParams;
                        params.f = isFullSpan;
                        yield true;
                    }
                }
                yield false;
            }
            // Null is passed through and clears the scroll listener; a value that is not an i0_2
            // gives false.
            case "ViewProperty.ON_SCROLL_LISTENER" -> {
                if (view instanceof RecyclerView) {
                    final RecyclerView viewGroup = (RecyclerView)view;
                    Object value = valueRef;
                    if (value == null) {
                        value = null;
                    }
                    else if (!(value instanceof i0_2)) {
                        yield false;
                    }
                    viewGroup.setOnScrollListener((i0_2)value);
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // Accepts null or a k_2 on a RecyclerView. The binder keeps the listener bound last,
            // so each call passes the previous one to e0 and the new one to i, the same pattern
            // bindItemDecoration follows with its tag. Null leaves no listener recorded.
            case "ViewProperty.ON_ITEM_TOUCH_LISTENER" -> {
                if (view instanceof RecyclerView) {
                    final RecyclerView viewGroup = (RecyclerView)view;
                    Object value = valueRef;
                    if (value == null) {
                        value = null;
                    } else if (!(value instanceof k_2)) {
                        yield false;
                    }

                    final var binder = RecyclerViewBinder.getOrAttach(viewGroup);

                    final var recyclerView = binder.recyclerView;
                    final var newListener = (k_2)value;
                    final var oldListener = binder.listener;
                    if (oldListener != null) {
                        recyclerView.e0(oldListener);
                    }
                    if (newListener != null) {
                        recyclerView.i(newListener);
                    }

                    // Recorded after the view calls, so the next bind finds exactly the listener
                    // last handed to i.
                    binder.listener = newListener;
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // Needs a LinearLayoutManager already on the view; a GridLayoutManager also qualifies,
            // since it extends LinearLayoutManager. LAYOUT_MANAGER must therefore be bound first.
            // Otherwise, or for a non-Integer value, the orientation is dropped and the result is
            // false.
            case "ViewProperty.ORIENTATION" -> {
                if (view instanceof RecyclerView) {
                    final RecyclerView viewGroup = (RecyclerView)view;
                    Object value = valueRef;
                    if (value instanceof Integer) {
                        final Integer viewOrientation = (Integer)valueRef;
                        final var layoutManager = viewGroup.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
                            linearLayoutManager.c1(viewOrientation);
                            yield true;
                        }
                        else {
                            yield false;
                        }
                    }
                    else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            case "ViewProperty.RECYCLER_ADAPTER" -> {
                // Null is accepted and detaches the adapter, as in bindAdapter.
                yield bindAdapter(view, valueRef);
            }
            // Fills the view's MapRecyclerAdapter from a ListAdapterBuilder. An existing
            // MapRecyclerAdapter is reused, a view with no adapter gets a new one, and a view
            // holding any other adapter throws IllegalStateException. The items are then replaced
            // through submitItems. Only RecyclerView and ViewPager2 are handled; other views, or a
            // value that is not a builder, give false.
            case "ViewAttribute.LIST_ADAPTER" -> {
                boolean isRecyclerView = view instanceof RecyclerView;
                if (valueRef instanceof ListAdapterBuilder) {
                    final ListAdapterBuilder listItemList = (ListAdapterBuilder)valueRef;

                    if (isRecyclerView) {
                        final RecyclerView recyclerView = (RecyclerView)view;

                        final var item = provider.getHttpClient();
                        final var currentAdapter = recyclerView.getAdapter();

                        final MapRecyclerAdapter adapter;
                        if (currentAdapter == null) {
                            adapter = new MapRecyclerAdapter(item);
                            // Going through bindAdapter also attaches the RecyclerViewBinder and
                            // registers it as the new model's attach and detach listener.
                            bindAdapter(recyclerView, adapter);
                            // The pool is created only together with a new adapter, so it stays as
                            // long as that adapter stays on the view; reusing an adapter keeps the
                            // existing pool.
                            final var recycledViewPool = new MapItemAccessibilityDelegate(item, adapter);
                            recyclerView.setRecycledViewPool(recycledViewPool);
                        }
                        else if (currentAdapter instanceof MapRecyclerAdapter) {
                            adapter = (MapRecyclerAdapter)currentAdapter;
                        }
                        else {
                            throw new IllegalStateException("RecyclerView already has an unsupported adapter: " + currentAdapter.toString());
                        }

                        submitItems(adapter, listItemList);
                        yield true;
                    }
                    else if (view instanceof ViewPager2) {
                        final ViewPager2 viewPager = (ViewPager2)view;

                        final var item = provider.getHttpClient();
                        final var currentAdapter = viewPager.getAdapter();

                        final MapRecyclerAdapter adapter;
                        if (currentAdapter == null) {
                            adapter = new MapRecyclerAdapter(item);
                            bindAdapter(viewPager, adapter);
                        }
                        else if (currentAdapter instanceof MapRecyclerAdapter) {
                            adapter = (MapRecyclerAdapter)currentAdapter;
                        }
                        else {
                            throw new IllegalStateException("RecyclerView already has an unsupported adapter: " + currentAdapter.toString());
                        }

                        submitItems(adapter, listItemList);
                        yield true;
                    }
                    else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            // Needs an Integer and a GridLayoutManager already on the RecyclerView, so
            // LAYOUT_MANAGER must come first.
            case "ViewProperty.SPAN_COUNT" -> {
                boolean isBound = (view instanceof RecyclerView);
                if (isBound) {
                    final RecyclerView recyclerView = (RecyclerView)view;
                    if (valueRef instanceof Integer) {
                        final Integer spanCount = (Integer)valueRef;

                        final var adapter = recyclerView.getLayoutManager();
                        if (adapter instanceof GridLayoutManager) {
                            final GridLayoutManager gridLayoutManager = (GridLayoutManager)adapter;
                            // Non-positive counts are raised to 1 before reaching o1: 0 or -3
                            // becomes 1, while 4 stays 4.
                            gridLayoutManager.o1((spanCount <= 0) ? 1 : spanCount);
                            yield true;
                        }
                        else {
                            yield false;
                        }
                    }
                    else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            // Needs an n_2 value, so null is rejected by the type check, and a GridLayoutManager
            // already on the view; any mismatch gives false.
            case "ViewProperty.SPAN_SIZE_LOOKUP" -> {
                boolean isBound = (view instanceof RecyclerView);
                if (isBound) {
                    final RecyclerView recyclerView = (RecyclerView)view;
                    if (valueRef instanceof n_2) {
                        final n_2 lookup = (n_2)valueRef;

                        final var adapter = recyclerView.getLayoutManager();
                        if (adapter instanceof GridLayoutManager) {
                            final GridLayoutManager gridLayoutManager = (GridLayoutManager)adapter;
                            gridLayoutManager.K = (n_2)lookup;
                            yield true;
                        }
                        else {
                            yield false;
                        }
                    }
                    else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            // Boolean only; null or any other type gives false, as in PREVENT_CORNER_OVERLAP
            // below.
            case "ViewProperty.USE_COMPAT_PADDING" -> {
                final boolean isBound = (view instanceof CardView);
                if (isBound) {
                    final CardView viewGroup = (CardView)view;
                    if (valueRef instanceof Boolean) {
                        viewGroup.setUseCompatPadding((Boolean)valueRef);
                        yield true;
                    }
                    else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            case "ViewProperty.PREVENT_CORNER_OVERLAP" -> {
                final boolean isBound = (view instanceof CardView);
                if (isBound) {
                    final CardView viewGroup = (CardView)view;
                    if (valueRef instanceof Boolean) {
                        viewGroup.setPreventCornerOverlap((Boolean)valueRef);
                        yield true;
                    }
                    else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            // Resolved like MAX_CARD_ELEVATION: only a ContextualDimension is accepted, turned
            // into a float with the view's context.
            case "ViewProperty.CARD_ELEVATION" -> {
                final boolean isBound = (view instanceof CardView);
                if (isBound) {
                    final CardView viewGroup = (CardView)view;
                    if (valueRef instanceof ContextualDimension) {
                        viewGroup.setCardElevation(((ContextualDimension)valueRef).resolveFloat(view.getContext()));
                        yield true;
                    }
                    else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            // Unlike THUMB_TINT_LIST and TRACK_TINT_LIST, null is not mapped to null here; it is
            // handed to resolveColorStateList like any other value.
            case "ViewProperty.BUTTON_TINT_LIST" -> {
                if (view instanceof CompoundButton) {
                    final CompoundButton compoundButton = (CompoundButton)view;
                    final ColorStateList colorStateList = ResourceResolver.resolveColorStateList(view, valueRef);
                    compoundButton.setButtonTintList(colorStateList);
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // Never reports true. A TextView with a NavigationHelpers or MapHelpers value throws
            // ClassCastException, and every other case, including null, gives false.
            case "ViewProperty.AUTO_SIZE_CONFIG" -> {
                Object value = valueRef;
                if (view instanceof TextView && value != null) {
                    if (value instanceof NavigationHelpers) {
                        throw new ClassCastException();
                    }
                    if (value instanceof MapHelpers) {
                        throw new ClassCastException();
                    }
                }
                yield false;
            }
            // Only null is accepted, and it clears the recycler listener on a RecyclerView; any
            // non-null value gives false without changing the view.
            case "ViewProperty.RECYCLER_LISTENER" -> {
                final boolean isRecyclerView = (view instanceof RecyclerView);
                if (isRecyclerView) {
                    final RecyclerView recyclerView = (RecyclerView)view;
                    if (valueRef != null) {
                        yield false;
                    } else {
                        recyclerView.setRecyclerListener(null);
                        yield true;
                    }
                }
                else {
                    yield false;
                }
            }
            // Null on a RecyclerView returns true without touching the view; a non-null value or
            // another view gives false.
            case "ViewProperty.RECYCLER_VIEW_SCROLL_POSITION" -> {
                final boolean isRecyclerView = (view instanceof RecyclerView);
                if (isRecyclerView) {
                    if (valueRef == null) {
                        yield true;
                    } else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            // The value type is checked before the view type; the result is true only for a
            // Boolean on a RecyclerView.
            case "ViewProperty.HAS_FIXED_SIZE" -> {
                Object value = valueRef;
                if (value instanceof Boolean) {
                    final Boolean enable = (Boolean)value;
                    if (view instanceof RecyclerView) {
                        final RecyclerView recyclerView = (RecyclerView)view;
                        recyclerView.setHasFixedSize(enable);
                        yield true;
                    } else {
                        yield false;
                    }
                } else {
                    yield false;
                }
            }
            // valueRef gets no type check here; whatever resolveDimensionPixels returns is used
            // for all four sides, so 8 pixels gives padding 8, 8, 8, 8.
            case "ViewProperty.CONTENT_PADDING" -> {
                final boolean isBound = (view instanceof CardView);
                if (isBound) {
                    final CardView cardView = (CardView)view;
                    final int paddingDimension = ResourceResolver.resolveDimensionPixels(view, valueRef);
                    cardView.setContentPadding(paddingDimension, paddingDimension, paddingDimension, paddingDimension);
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // The other three sides are read back from the card, so only the top changes: padding
            // 4, 4, 4, 4 with a top of 10 becomes 4, 10, 4, 4. Binding CONTENT_PADDING afterwards
            // would overwrite it, so the order of these bindings decides the result.
            case "ViewProperty.CONTENT_PADDING_TOP" -> {
                final boolean isBound = (view instanceof CardView);
                if (isBound) {
                    final CardView cardView = (CardView)view;
                    final int topPadding = ResourceResolver.resolveDimensionPixels(view, valueRef);
                    cardView.setContentPadding(cardView.getContentPaddingLeft(), topPadding, cardView.getContentPaddingRight(), cardView.getContentPaddingBottom());
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // Same read-back pattern as CONTENT_PADDING_TOP, changing only the bottom side.
            case "ViewProperty.CONTENT_PADDING_BOTTOM" -> {
                final boolean isBound = (view instanceof CardView);
                if (isBound) {
                    final CardView cardView = (CardView)view;
                    final int bottomPadding = ResourceResolver.resolveDimensionPixels(view, valueRef);
                    cardView.setContentPadding(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(), cardView.getContentPaddingRight(), bottomPadding);
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // Left, and right below, follow the same pattern, each keeping the other three sides
            // as the card reports them.
            case "ViewProperty.CONTENT_PADDING_LEFT" -> {
                final boolean isBound = (view instanceof CardView);
                if (isBound) {
                    final CardView cardView = (CardView)view;
                    final int leftPadding = ResourceResolver.resolveDimensionPixels(view, valueRef);
                    cardView.setContentPadding(leftPadding, cardView.getContentPaddingTop(), cardView.getContentPaddingRight(), cardView.getContentPaddingBottom());
                    yield true;
                }
                else {
                    yield false;
                }
            }
            case "ViewProperty.CONTENT_PADDING_RIGHT" -> {
                final boolean isBound = (view instanceof CardView);
                if (isBound) {
                    final CardView cardView = (CardView)view;
                    final int rightPadding = ResourceResolver.resolveDimensionPixels(view, valueRef);
                    cardView.setContentPadding(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(), rightPadding, cardView.getContentPaddingBottom());
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // Null clears the thumb drawable, and a DrawableResource builds a new drawable with
            // the switch's context on every bind; any other value gives false.
            case "ViewProperty.THUMB_DRAWABLE" -> {
                final var someDrawable = valueRef;
                if (view instanceof SwitchCompat) {
                    final SwitchCompat switchCompat = (SwitchCompat)view;
                    final Drawable drawable;
                    if (someDrawable != null) {
                        if (someDrawable instanceof DrawableResource) {
                            drawable = ((DrawableResource)someDrawable).createDrawable(switchCompat.getContext());
                        }
                        else {
                            yield false;
                        }
                    }
                    else {
                        drawable = null;
                    }
                    switchCompat.setThumbDrawable(drawable);
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // Only a ContextualDimension sets the radius; null or another type gives false and
            // keeps the current radius.
            case "ViewProperty.CARD_CORNER_RADIUS" -> {
                final boolean isBound = (view instanceof CardView);
                if (isBound) {
                    final CardView cardView = (CardView)view;
                    final var contextualDimension = valueRef;
                    if (contextualDimension instanceof ContextualDimension) {
                        cardView.setRadius(((ContextualDimension)contextualDimension).resolveFloat(view.getContext()));
                    }
                    else {
                        yield false;
                    }
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // A ColorValue is resolved with the view's context, and an Integer is used as the
            // color int as it is. Null sets 0, a fully transparent color, and any other type gives
            // false.
            case "ViewProperty.CARD_BACKGROUND_COLOR" -> {
                final boolean isBound = (view instanceof CardView);
                if (isBound) {
                    final CardView cardView = (CardView)view;
                    final Object colorRef = valueRef;
                    final ColorValue colorValue;
                    final int color;
                    if (colorRef != null) {
                        if (colorRef instanceof ColorValue) {
                            colorValue = (ColorValue)colorRef;
                            color = colorValue.resolveColor(view.getContext());
                        }
                        else if (colorRef instanceof Integer) {
                            color = ((Integer)colorRef);
                        }
                        else {
                            yield false;
                        }
                        cardView.setCardBackgroundColor(color);
                    }
                    else {
                        cardView.setCardBackgroundColor(0);
                    }
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // Applies only to a RecyclerView with a Boolean value; anything else gives false.
            case "ViewAttribute.CLIP_TO_PADDING" -> {
                if (view instanceof RecyclerView) {
                    final RecyclerView viewGroup = (RecyclerView)view;
                    Object value = valueRef;
                    if (value instanceof Boolean) {
                        final Boolean clipToPadding = (Boolean)value;
                        viewGroup.setClipToPadding(clipToPadding);
                        yield true;
                    }
                    else {
                        yield false;
                    }
                }
                else {
                    yield false;
                }
            }
            // The padding attributes are refused on a CardView: with
            // ViewPropertyFactory.strictChecks set they throw IllegalArgumentException, and
            // otherwise they give false. On any other view these labels give false too.
            case "ViewAttribute.PADDING", "ViewAttribute.PADDING_BOTTOM", "ViewAttribute.PADDING_LEFT", "ViewAttribute.PADDING_TOP", "ViewAttribute.PADDING_RIGHT" -> {
                if (view instanceof CardView) {
                    if (ViewPropertyFactory.strictChecks) {
                        throw new IllegalArgumentException("Cannot apply padding to a CardView. Use contentPadding instead. See https://developer.android.com/reference/android/support/v7/widget/CardView.html");
                    } else {
                        yield false;
                    }
                } else {
                    yield false;
                }
            }
            // Always false, like ITEM_TOUCH_HELPER.
            case "ViewProperty.SNAP_HELPER" -> {
                yield false;
            }
            // Same null and type rules as TRACK_TINT_MODE, applied to the thumb.
            case "ViewProperty.THUMB_TINT_MODE" -> {
                Object value = valueRef;
                if (value == null) {
                    value = null;
                }
                else if (!(value instanceof PorterDuff.Mode)) {
                    yield false;
                }

                if (view instanceof SwitchCompat) {
                    final SwitchCompat switchCompat = (SwitchCompat)view;
                    switchCompat.setThumbTintMode((PorterDuff.Mode)value);
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // Null is mapped straight to a null tint list without calling the resolver, and any
            // other value is resolved against the view; TRACK_TINT_LIST below follows the same
            // rule.
            case "ViewProperty.THUMB_TINT_LIST" -> {
                final var value = valueRef;
                if (view instanceof SwitchCompat) {
                    ((SwitchCompat)view).setThumbTintList(valueRef != null ? ResourceResolver.resolveColorStateList(view, value) : null);
                    yield true;
                }
                else {
                    yield false;
                }
            }
            case "ViewProperty.TRACK_TINT_LIST" -> {
                final var value = valueRef;
                if (view instanceof SwitchCompat) {
                    ((SwitchCompat)view).setTrackTintList(valueRef != null ? ResourceResolver.resolveColorStateList(view, value) : null);
                    yield true;
                }
                else {
                    yield false;
                }
            }
            // Attributes with no case here are left unapplied and report false.
            default -> false;
        };
    }
}
