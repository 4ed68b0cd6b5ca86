/*
 * Writes one bound attribute value into a view, with the handling chosen by the binder's kind.
 * Kind 0 pushes turn-card state into a TurnCardContainerLayout and its optional trip pager and
 * step container. Kind 1 sets CompassButtonView properties and then header view properties such as
 * StepCueView text sizes and colours. Kind 2 sets RoundedFrameLayout corner radii. Within a kind
 * the attribute's type is checked first, its enum ordinal then picks a case, and the view class
 * and value type are tested before any cast. Turn-card children that are absent when a value is
 * applied are skipped, so only the children present at that moment receive it.
 */
package app.ui.binding;

import app.adapter.Attribute;
import app.adapter.ViewTag;
import android.view.View;
import checks.Checks;
import app.ui.resources.ColorValue;
import app.ui.resources.ContextualDimension;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import app.common.CommonUtils;
import app.guidance4.ControllerHolder;
import app.guidance4.ControllerWrapper;
import corners.CornerSide;
import app.ui.resources.DrawableResource;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.libraries.geo.mapcore.internal.ui.CompassButtonView;
import com.google.android.libraries.geo.mapcore.internal.ui.a_2;
import com.google.android.libraries.geo.mapcore.internal.ui.k_2;
import com.google.android.libraries.geo.navcore.turncard.views.TurnCardButtonSheetView;
import com.google.android.libraries.geo.navcore.turncard.views.TurnCardContainerLayout;
import com.google.android.libraries.geo.navcore.turncard.views.TurnCardStatusContainerLayout;
import com.google.android.libraries.geo.navcore.turncard.views.TurnCardStepContainerLayout;
import com.google.android.libraries.geo.navcore.turncard.views.TurnCardTripPagerContainerLayout;
import com.google.android.libraries.geo.navcore.turncard.views.aq_2;
import com.google.android.libraries.geo.navcore.turncard.views.at_2;
import com.google.android.libraries.geo.navcore.ui.header.views.ManeuverImageView;
import com.google.android.libraries.geo.navcore.ui.header.views.MultiIconView;
import com.google.android.libraries.geo.navcore.ui.header.views.NextTurnTextView;
import com.google.android.libraries.geo.navcore.ui.header.views.StepCueView;
import com.google.android.libraries.geo.navcore.ui.header.views.b_2;
import com.google.android.libraries.geo.navcore.ui.header.views.j_2;
import guidance.LabelledPosition;
import guidance.ModeState;
import turncard.TurnCardDimensions;
import turncard.TurnCardExperimentalSettings;
import turncard.TurnCardParams;
import turncard.TurnCardStepStyle;
import turncard.TurnCardViewSettings;
import maneuver.ManeuverDescriptor;
import app.ui.resolve.ResourceResolver;
import ui.window.WindowSize;
import java.util.Optional;

/**
 * Kinds 0, 1 and 2 of PropertyBinder (turn-card Descriptors; the compass k_2 and header b_2 attributes;
 * the RoundedFrameLayout CornerSide attributes) and its ValueHelper constructor: their view classes are
 * not in the build, so this class stays out of it until they are. Any other kind is PropertyBinder's own
 * (dividers).
 */
public class PropertyBinderKinds extends PropertyBinder {
    /**
     * Always selects kind 1, the k_2 and b_2 attributes.
     */
    public PropertyBinderKinds(ResourceResolver valueHelper) {
        // The value passed up here selects the branch of applyValue's outer switch for every call
        // on this binder.
        super(1);
    }

    /**
     * Returns true when the value was applied, or when a null the case allows was accepted without
     * change. Returns false when the attribute family, the view class or the value type does not
     * fit. Checks run in a fixed order: attribute family, then ordinal, then view class, then
     * value type. A right value on a wrong view and a wrong value on a right view therefore give
     * the same false. No case here writes to the view before its checks pass.
     */
    @Override
    public boolean applyValue(Attribute attribute, Object value, ViewTag tag) {
        // kind is the superclass field; 0, 1 and 2 are handled here, and any other value reaches
        // super.applyValue through default.
        switch (this.kind) {
            case 0:
                // Kind 0 handles only Descriptors. Any other attribute type returns false here and
                // is not tried against the kind 1 or kind 2 handling.
                if (!(attribute instanceof Descriptors)) {
                    return false;
                }
                // Every case below tests this view's class before casting it, so a view of the
                // wrong class yields false instead of a ClassCastException.
                View view = tag.view;
                // Dispatch is on ordinal(), so each case number is a position in the Descriptors
                // declaration order. Inserting or reordering constants silently rebinds these
                // cases. Ordinals with no case here (7, 8, 9, 12, 13 and above 15) return false.
                switch (((Descriptors) attribute).ordinal()) {
                    // The case labels appear out of numeric order; only the ordinal value matters,
                    // not where the case sits in the source.
                    case 10:
                        // Dimensions must be bound to the top-level container. A pager or step
                        // container bound directly is rejected with false.
                        if (!(view instanceof TurnCardContainerLayout) || !(value instanceof TurnCardDimensions)) {
                            return false;
                        }
                        // The same dimensions go to the pager adapter and to the step container.
                        // Missing children are skipped, and the call still returns true.
                        TurnCardDimensions dimensionsInfo = (TurnCardDimensions) value;
                        TurnCardContainerLayout container = (TurnCardContainerLayout) view;
                        // a(), b() and c() return Optionals for the pager, step and status
                        // children. Each is checked before use, so a card built without one of
                        // them still accepts the update.
                        Optional tripPager = container.a();
                        if (tripPager.isPresent()) {
                            ((TurnCardTripPagerContainerLayout) tripPager.get()).a.e = dimensionsInfo;
                        }
                        // The status child's minimum height is reset to 0 on every dimensions
                        // update, whatever values dimensionsInfo holds.
                        Optional status = container.c();
                        if (status.isPresent()) {
                            ((TurnCardStatusContainerLayout) status.get()).setMinimumHeight(0);
                        }
                        Optional stepContainer = container.b();
                        if (stepContainer.isPresent()) {
                            ((TurnCardStepContainerLayout) stepContainer.get()).setTurnCardStepDimensions(dimensionsInfo);
                            // Both exits return true. The presence check only guards the setter,
                            // so a missing step container is never reported to the caller.
                            return true;
                        }
                        return true;
                    case 0:
                        // ModeState here is guidance.ModeState from the imports, not
                        // app.types.ModeState. A value of the app.types enum therefore fails this
                        // test and returns false.
                        if (!(view instanceof TurnCardContainerLayout) || !(value instanceof ModeState)) {
                            return false;
                        }
                        // The state is handed on without further checks, so the container's setter
                        // alone decides how it is used.
                        ModeState state = (ModeState) value;
                        ((TurnCardContainerLayout) view).setGuidanceInstruction(state);
                        return true;
                    case 1:
                        // instanceof is false for null, so a null flag returns false here rather
                        // than being treated as off.
                        if (!(view instanceof TurnCardContainerLayout) || !(value instanceof Boolean)) {
                            return false;
                        }
                        boolean tripEnabled = ((Boolean) value).booleanValue();
                        Optional tripPager2 = ((TurnCardContainerLayout) view).a();
                        // Without a trip pager the flag has nowhere to go, yet the call reports
                        // success.
                        if (!tripPager2.isPresent()) {
                            return true;
                        }
                        // The flag is written twice, to the pager's i here and to the adapter's j
                        // below. This case keeps both copies equal.
                        TurnCardTripPagerContainerLayout container2 = (TurnCardTripPagerContainerLayout) tripPager2.get();
                        container2.i = tripEnabled;
                        // j is an Optional button sheet. When it is empty, only the visibility
                        // change is skipped; the adapter is still updated and refreshed.
                        if (container2.j.isPresent()) {
                            Object obj = container2.j.get();
                            // 8 and 0 are View.GONE and View.VISIBLE. While trips are disabled the
                            // button sheet is removed from layout, not merely hidden.
                            int i = true != tripEnabled ? 8 : 0;
                            ((TurnCardButtonSheetView) obj).setVisibility(i);
                        }
                        // at_2 is the pager's adapter, the same object that ordinals 10, 11 and 15
                        // reach through the pager's field a.
                        at_2 adapter = container2.a;
                        // The flag is copied into the adapter before the refreshes below, so the
                        // rebound items see the new value. Only the current page and the item for
                        // the first labelled position are refreshed, not the whole list.
                        adapter.j = tripEnabled;
                        // c is the pager's paged view. Its current page index is used directly as
                        // the adapter position, while the second refresh first maps a count
                        // through adapter.b.
                        adapter.notifyItemChanged(container2.c.getCurrentItem());
                        // When e is null or CommonUtils.isNotEmpty rejects it, the second refresh
                        // is skipped. position.get(0) is read only after that check passes.
                        if (container2.e == null || !CommonUtils.isNotEmpty(container2.e)) {
                            return true;
                        }
                        // For example, if e's first labelled position has count 5, the item at
                        // adapter.b(5) is refreshed. Case 14 uses the same mapping for selections.
                        adapter.notifyItemChanged(adapter.b(((LabelledPosition) (container2.e.position.get(0))).count));
                        return true;
                    case 2:
                        // Ordinal 2 only changes whether c accepts user input. As with ordinal 1,
                        // a card without a pager returns true, and nothing is kept for a pager
                        // added later.
                        if (!(view instanceof TurnCardContainerLayout) || !(value instanceof Boolean)) {
                            return false;
                        }
                        boolean enabled = ((Boolean) value).booleanValue();
                        Optional tripPager3 = ((TurnCardContainerLayout) view).a();
                        if (!tripPager3.isPresent()) {
                            return true;
                        }
                        ((TurnCardTripPagerContainerLayout) tripPager3.get()).c.setUserInputEnabled(enabled);
                        return true;
                    case 3:
                        if (!(view instanceof TurnCardContainerLayout)) {
                            return false;
                        }
                        // Null is a valid value here. It is applied as a no-op that returns true,
                        // while any other non-ControllerHolder type is rejected.
                        if (value != null && !(value instanceof ControllerHolder)) {
                            return false;
                        }
                        ControllerHolder holder = (ControllerHolder) value;
                        TurnCardContainerLayout container3 = (TurnCardContainerLayout) view;
                        // A null holder returns true before anything is added and before flag b is
                        // read, so it neither registers nor triggers the wiring.
                        if (holder == null) {
                            return true;
                        }
                        // Each call adds the holder again, even one already added; nothing in this
                        // binder removes holders.
                        container3.a.add(holder);
                        // Flag b makes the listener wiring happen once per container, on the first
                        // non-null holder. A pager or step container that is absent at that moment
                        // is not wired by later calls.
                        if (!container3.b) {
                            container3.b = true;
                            Optional tripPager4 = container3.a();
                            if (tripPager4.isPresent()) {
                                ((TurnCardTripPagerContainerLayout) tripPager4.get()).a.k = container3;
                            }
                            Optional stepContainer2 = container3.b();
                            if (stepContainer2.isPresent()) {
                                ((TurnCardStepContainerLayout) stepContainer2.get()).setTurnCardStepInstructionClickListener(container3);
                                return true;
                            }
                            return true;
                        }
                        return true;
                    case 4:
                        // Unlike ordinal 3, this targets the pager view directly and rejects null.
                        // Each wrapper is appended to b.
                        if (!(view instanceof TurnCardTripPagerContainerLayout) || !(value instanceof ControllerWrapper)) {
                            return false;
                        }
                        // The wrapper list b on the pager is separate from the holder list a on
                        // the container. Ordinal 3 fills one list and this case fills the other.
                        ControllerWrapper wrapper = (ControllerWrapper) value;
                        ((TurnCardTripPagerContainerLayout) view).b.add(wrapper);
                        return true;
                    case 5:
                        if (!(view instanceof TurnCardContainerLayout) || !(value instanceof TurnCardParams)) {
                            return false;
                        }
                        TurnCardParams params = (TurnCardParams) value;
                        TurnCardContainerLayout container4 = (TurnCardContainerLayout) view;
                        // The same params object is stored on the container, the pager adapter and
                        // the step container. The pager also takes its page hint and indicator
                        // style from it. c.a() runs only after g and d.a hold the new values.
                        container4.c = params;
                        // params.pageHint and params.indicatorStyle are read only when a pager
                        // exists, so a card without one never reads them.
                        Optional tripPager5 = container4.a();
                        if (tripPager5.isPresent()) {
                            TurnCardTripPagerContainerLayout container5 = (TurnCardTripPagerContainerLayout) tripPager5.get();
                            container5.a.f = params;
                            container5.g = params.pageHint;
                            container5.d.a = params.indicatorStyle;
                            // c.a() is the only refresh in this case. The step container receives
                            // params by a plain field write, with no refresh call.
                            container5.c.a();
                        }
                        Optional stepContainer3 = container4.b();
                        if (stepContainer3.isPresent()) {
                            ((TurnCardStepContainerLayout) stepContainer3.get()).a = params;
                            return true;
                        }
                        return true;
                    case 6:
                        // Ordinal 6 passes the style to the container's own setter, while ordinals
                        // 10, 11 and 15 write into the children from here.
                        if (!(view instanceof TurnCardContainerLayout) || !(value instanceof TurnCardStepStyle)) {
                            return false;
                        }
                        TurnCardStepStyle style = (TurnCardStepStyle) value;
                        ((TurnCardContainerLayout) view).setTurnCardStepStyle(style);
                        return true;
                    case 11:
                        if (!(view instanceof TurnCardContainerLayout) || !(value instanceof TurnCardViewSettings)) {
                            return false;
                        }
                        TurnCardViewSettings settings = (TurnCardViewSettings) value;
                        // The settings are pushed to two places: the pager's adapter, with change
                        // detection, and the step container, without it.
                        TurnCardContainerLayout container6 = (TurnCardContainerLayout) view;
                        Optional tripPager6 = container6.a();
                        if (tripPager6.isPresent()) {
                            at_2 adapter2 = ((TurnCardTripPagerContainerLayout) tripPager6.get()).a;
                            // This is a reference comparison, so an equal but distinct settings
                            // object still counts as a change and is stored. The aq_2 task is
                            // posted to the adapter's view instead of being run here. It only runs
                            // when that view exists and later comes up in its message queue.
                            if (settings != adapter2.g) {
                                // g is replaced before the post, so any read of g made by the time
                                // the task runs sees the new settings.
                                adapter2.g = settings;
                                View view2 = adapter2.a;
                                // When the adapter's view a is null, the settings are still stored
                                // in g, but no task is posted for this change. Binding the very
                                // same object again stores nothing and posts nothing.
                                if (view2 != null) {
                                    view2.post(new aq_2(0, adapter2));
                                }
                            }
                        }
                        // The step container is updated whether or not the adapter's reference
                        // changed, so it may be handed the same settings object again.
                        Optional stepContainer4 = container6.b();
                        if (stepContainer4.isPresent()) {
                            ((TurnCardStepContainerLayout) stepContainer4.get()).setTurnCardViewSettings(settings);
                            return true;
                        }
                        return true;
                    case 14:
                        if (!(view instanceof TurnCardTripPagerContainerLayout)) {
                            return false;
                        }
                        if (value != null && !(value instanceof Integer)) {
                            return false;
                        }
                        // Null clears the selection in both the pager (k) and its adapter (l). The
                        // item that was selected before is refreshed. a is then called with the
                        // first labelled position's count when e has entries.
                        Integer i2 = (Integer) value;
                        // Ordinal 14 binds to the pager itself, not the container, and its value
                        // is a selected index or null.
                        TurnCardTripPagerContainerLayout container7 = (TurnCardTripPagerContainerLayout) view;
                        at_2 adapter3 = container7.a;
                        if (i2 == null) {
                            container7.k = Optional.empty();
                            // The old value is captured before l is emptied so that its item can
                            // still be refreshed.
                            Optional previous = adapter3.l;
                            adapter3.l = Optional.empty();
                            if (previous.isPresent()) {
                                // previous holds the raw selected index and goes through adapter.b
                                // just as a new selection does. An empty previous means no item is
                                // refreshed for it.
                                adapter3.notifyItemChanged(adapter3.b((Integer) previous.get()));
                            }
                            if (container7.e == null || !CommonUtils.isNotEmpty(container7.e)) {
                                return true;
                            }
                            container7.a(((LabelledPosition) container7.e.position.get(0)).count);
                            return true;
                        }
                        // A non-null position is stored in both the pager and its adapter before
                        // the item refresh and the call to a.
                        int position = i2.intValue();
                        // For example, value 3 stores Optional.of(3) in k and l, refreshes the
                        // item at adapter.b(3) and then calls a(3). The item of an earlier
                        // selection is not refreshed on this path; that happens only when null
                        // clears it.
                        container7.k = Optional.of(i2);
                        adapter3.l = Optional.of(i2);
                        adapter3.notifyItemChanged(adapter3.b(position));
                        container7.a(position);
                        return true;
                    case 15:
                        if (!(view instanceof TurnCardContainerLayout) || !(value instanceof TurnCardExperimentalSettings)) {
                            return false;
                        }
                        TurnCardExperimentalSettings settings2 = (TurnCardExperimentalSettings) value;
                        TurnCardContainerLayout container8 = (TurnCardContainerLayout) view;
                        Optional tripPager7 = container8.a();
                        // The pager gets the settings by a direct field write on its adapter with
                        // no refresh, while the step container goes through its setter below.
                        if (tripPager7.isPresent()) {
                            ((TurnCardTripPagerContainerLayout) tripPager7.get()).a.i_2 = settings2;
                        }
                        Optional stepContainer5 = container8.b();
                        // A missing step container is skipped and the call still reports success,
                        // the same rule as the other turn-card cases.
                        if (!stepContainer5.isPresent()) {
                            return true;
                        }
                        ((TurnCardStepContainerLayout) stepContainer5.get()).setTurnCardExperimentalSettings(settings2);
                        return true;
                    default:
                        return false;
                }
            // Every branch of the Descriptors switch returns, so kind 0 never reaches this point.
            // Kind 1 has no attribute type check of its own: a value that is neither k_2 nor b_2
            // ends at the b_2 test with false.
            case 1:
                View view3 = tag.view;
                if (attribute instanceof k_2) {
                    // k_2 also dispatches on ordinal(), so constant order matters here too. A
                    // mismatch inside any of these cases breaks out of the switch instead of
                    // returning. Control then reaches the b_2 check below, which returns false
                    // unless the attribute is also a b_2.
                    switch (((k_2) attribute).ordinal()) {
                        // Ordinals 0 to 6 accept null. Ordinals 0, 1 and 5 pass it to their
                        // setter, 2 skips resolve, and 3, 4 and 6 leave the compass state
                        // unchanged.
                        case 0:
                            // A null icon is accepted and passed on to e unchanged; case 1 does
                            // the same with f.
                            if (!(view3 instanceof CompassButtonView) || (value != null && !(value instanceof DrawableResource))) {
                                break;
                            } else {
                                DrawableResource icon = (DrawableResource) value;
                                ((CompassButtonView) view3).e(icon);
                                return true;
                            }
                        case 1:
                            if (!(view3 instanceof CompassButtonView) || (value != null && !(value instanceof DrawableResource))) {
                                break;
                            } else {
                                DrawableResource icon2 = (DrawableResource) value;
                                ((CompassButtonView) view3).f(icon2);
                                return true;
                            }
                        case 2:
                            if (!(view3 instanceof CompassButtonView) || (value != null && !(value instanceof DrawableResource))) {
                                break;
                            } else {
                                DrawableResource icon3 = (DrawableResource) value;
                                CompassButtonView container9 = (CompassButtonView) view3;
                                // A null icon skips resolve, and c() runs in either case.
                                if (icon3 != null) {
                                    // The icon is resolved against the compass's context but is
                                    // not handed to c(), which takes no arguments.
                                    icon3.resolve(container9.getContext());
                                }
                                container9.c();
                                return true;
                            }
                        case 3:
                            if (!(view3 instanceof CompassButtonView) || (value != null && !(value instanceof WindowSize))) {
                                break;
                            } else {
                                // Null is accepted but leaves the compass size unchanged and still
                                // returns true. Cases 4 and 6 treat null the same way.
                                WindowSize w = (WindowSize) value;
                                CompassButtonView container10 = (CompassButtonView) view3;
                                if (w != null) {
                                    container10.setCompassSize(w);
                                }
                                return true;
                            }
                        case 4:
                            if (!(view3 instanceof CompassButtonView) || (value != null && !(value instanceof Boolean))) {
                                break;
                            } else {
                                Boolean bool = (Boolean) value;
                                CompassButtonView container11 = (CompassButtonView) view3;
                                if (bool != null) {
                                    // d holds the boxed Boolean, so a non-null value replaces the
                                    // stored one and null keeps the previous value.
                                    container11.d = bool;
                                }
                                return true;
                            }
                        case 5:
                            if (!(view3 instanceof CompassButtonView) || (value != null && !(value instanceof Float))) {
                                break;
                            } else {
                                // A null Float is passed on to d as is.
                                Float f = (Float) value;
                                ((CompassButtonView) view3).d(f);
                                return true;
                            }
                        case 6:
                            if (!(view3 instanceof CompassButtonView) || (value != null && !(value instanceof a_2))) {
                                break;
                            } else {
                                a_2 visibility = (a_2) value;
                                CompassButtonView container12 = (CompassButtonView) view3;
                                if (visibility != null) {
                                    container12.setVisibilityMode(visibility);
                                }
                                return true;
                            }
                        case 7:
                            // Cases 7 and 8 reject null, unlike cases 0 to 6.
                            if (!(view3 instanceof CompassButtonView) || !(value instanceof Boolean)) {
                                break;
                            } else {
                                ((CompassButtonView) view3).k((Boolean) value);
                                return true;
                            }
                        case 8:
                            if (!(view3 instanceof CompassButtonView) || !(value instanceof Boolean)) {
                                break;
                            } else {
                                ((CompassButtonView) view3).setIsNavigationMode(((Boolean) value).booleanValue());
                                return true;
                            }
                        default:
                            // Ordinals 9 and above break out as well and reach the b_2 test below.
                            break;
                    }
                }
                // This is reached after any k_2 mismatch and by every non-k_2 attribute. A k_2
                // that is not also a b_2 returns false here.
                if (!(attribute instanceof b_2)) {
                    return false;
                }
                View view4 = tag.view;
                // Every branch of this switch returns, so kind 1 never falls through into the
                // CornerSide handling of kind 2.
                switch (((b_2) attribute).ordinal()) {
                    case 0:
                        // Ordinals 0, 1 and 6 each unbox a Boolean into one StepCueView setter;
                        // null or any other type returns false.
                        if (!(view4 instanceof StepCueView) || !(value instanceof Boolean)) {
                            return false;
                        }
                        ((StepCueView) view4).setAllowTwoLines(((Boolean) value).booleanValue());
                        return true;
                    case 1:
                        if (!(view4 instanceof StepCueView) || !(value instanceof Boolean)) {
                            return false;
                        }
                        ((StepCueView) view4).setIncludeFontPadding(((Boolean) value).booleanValue());
                        return true;
                    case 2:
                        // Null is passed on to setManeuver. ManeuverImageView is tried before
                        // NextTurnTextView.
                        if (view4 instanceof ManeuverImageView && (value == null || value instanceof ManeuverDescriptor)) {
                            ((ManeuverImageView) view4).setManeuver((ManeuverDescriptor) value);
                            return true;
                        }
                        if (view4 instanceof NextTurnTextView && (value == null || value instanceof ManeuverDescriptor)) {
                            ((NextTurnTextView) view4).setManeuver((ManeuverDescriptor) value);
                            return true;
                        }
                        // A view of another class, or a value that is neither null nor a
                        // ManeuverDescriptor, returns false.
                        return false;
                    case 3:
                        // A ColorValue is resolved against the view's context, and any Number is
                        // applied through intValue(). For example, Long 0x1FF0000FF keeps only its
                        // low 32 bits, 0xFF0000FF, and Float 2.7f becomes 2. Null is handed to
                        // ResourceResolver.acceptNull, and null or other types end with false.
                        if (view4 instanceof ManeuverImageView) {
                            boolean isColorValue = value instanceof ColorValue;
                            if (isColorValue) {
                                // resolveColor yields an int colour from the view's context, which
                                // setColor takes as is.
                                int color = ((ColorValue) value).resolveColor(view4.getContext());
                                ((ManeuverImageView) view4).setColor(color);
                                return true;
                            }
                            boolean isNumber = value instanceof Number;
                            if (isNumber) {
                                int i3 = ((Number) value).intValue();
                                ((ManeuverImageView) view4).setColor(i3);
                                return true;
                            }
                            // At this point value is null or of some other type. Only null calls
                            // ResourceResolver.acceptNull, and in neither case is a colour set.
                            if (value == null || (value instanceof Number)) {
                                ResourceResolver.acceptNull((Number) value);
                            }
                            if (isColorValue) {
                                int color = ((ColorValue) value).resolveColor(view4.getContext());
                                ((ManeuverImageView) view4).setColor(color);
                                return true;
                            }
                            if (isNumber) {
                                int i3 = ((Number) value).intValue();
                                ((ManeuverImageView) view4).setColor(i3);
                                return true;
                            }
                            if (value == null || (value instanceof Number)) {
                                ResourceResolver.acceptNull((Number) value);
                            }
                            if (value == null || (value instanceof Number)) {
                                ResourceResolver.acceptNull((Number) value);
                            }
                            if (value == null || (value instanceof Number)) {
                                ResourceResolver.acceptNull((Number) value);
                            }
                            if (value == null || (value instanceof Number)) {
                                ResourceResolver.acceptNull((Number) value);
                            }
                        }
                        // The NextTurnTextView branch follows the same order, ColorValue first and
                        // then Number, with that view's own setColor.
                        if (view4 instanceof NextTurnTextView) {
                            boolean isColorValue = value instanceof ColorValue;
                            if (isColorValue) {
                                int i4 = ((ColorValue) value).resolveColor(view4.getContext());
                                ((NextTurnTextView) view4).setColor(i4);
                                return true;
                            }
                            boolean isNumber = value instanceof Number;
                            if (isNumber) {
                                int i5 = ((Number) value).intValue();
                                ((NextTurnTextView) view4).setColor(i5);
                                return true;
                            }
                            if (value == null || (value instanceof Number)) {
                                ResourceResolver.acceptNull((Number) value);
                            }
                            if (isColorValue) {
                                int i4 = ((ColorValue) value).resolveColor(view4.getContext());
                                ((NextTurnTextView) view4).setColor(i4);
                                return true;
                            }
                            if (isNumber) {
                                int i5 = ((Number) value).intValue();
                                ((NextTurnTextView) view4).setColor(i5);
                                return true;
                            }
                            if (value == null || (value instanceof Number)) {
                                ResourceResolver.acceptNull((Number) value);
                            }
                            if (value == null || (value instanceof Number)) {
                                ResourceResolver.acceptNull((Number) value);
                            }
                            if (value == null || (value instanceof Number)) {
                                ResourceResolver.acceptNull((Number) value);
                            }
                            // A non-null value of another type leaves with false here. Null calls
                            // acceptNull once more and then also ends at the false below.
                            if (value != null && !(value instanceof Number)) {
                                return false;
                            }
                            ResourceResolver.acceptNull((Number) value);
                        }
                        return false;
                    case 4:
                        // Only null is accepted and passed to setIconsFromProvider; any non-null
                        // value returns false. Case 7 follows the same rule with setProperties.
                        if (!(view4 instanceof MultiIconView) || value != null) {
                            return false;
                        }
                        ((MultiIconView) view4).setIconsFromProvider(null);
                        return true;
                    case 5:
                    // These ordinals and any unlisted ones are never applied by this binder.
                    case 12:
                    default:
                        return false;
                    case 6:
                        if (!(view4 instanceof StepCueView) || !(value instanceof Boolean)) {
                            return false;
                        }
                        ((StepCueView) view4).setShowSingleCue(((Boolean) value).booleanValue());
                        return true;
                    case 7:
                        if (!(view4 instanceof StepCueView) || value != null) {
                            return false;
                        }
                        StepCueView container13 = (StepCueView) view4;
                        // setProperties receives literal null, the only value this case lets
                        // through.
                        container13.setProperties(null);
                        return true;
                    case 8:
                        // Null is passed on to the setter. Any type other than ContextualDimension
                        // returns false.
                        if (!(view4 instanceof StepCueView) || (value != null && !(value instanceof ContextualDimension))) {
                            return false;
                        }
                        ((StepCueView) view4).setFirstRowTextSize((ContextualDimension) value);
                        return true;
                    case 9:
                        // Same rule as ordinal 8, applied to the second row's text size.
                        if (!(view4 instanceof StepCueView) || (value != null && !(value instanceof ContextualDimension))) {
                            return false;
                        }
                        ((StepCueView) view4).setSecondRowTextSize((ContextualDimension) value);
                        return true;
                    case 10:
                        if (!(view4 instanceof StepCueView)) {
                            return false;
                        }
                        // A Number becomes one colour for every state through
                        // ColorStateList.valueOf. A ColorStateList is applied as given. Null and
                        // ColorValue go to the conversion below, and anything else returns false.
                        if (value != null) {
                            // A ColorValue skips this block and joins null at the conversion
                            // below, where resolveColorStateList resolves it against the view.
                            boolean isColorValue = value instanceof ColorValue;
                            if (!isColorValue) {
                                boolean isNumber = value instanceof Number;
                                if (isNumber) {
                                    // For example, Integer 0xFF00FF00 yields a list that maps
                                    // every state to that one colour. A Long keeps only its low 32
                                    // bits, as in ordinal 3.
                                    ColorStateList list = ColorStateList.valueOf(((Number) value).intValue());
                                    ((StepCueView) view4).setSecondaryTextColor(list);
                                    return true;
                                }
                                if (isColorValue) {
                                    ColorStateList list = ResourceResolver.resolveColorStateList(view4, (ColorValue) value);
                                    ((StepCueView) view4).setSecondaryTextColor(list);
                                    return true;
                                }
                                if (isNumber) {
                                    ColorStateList list = ColorStateList.valueOf(((Number) value).intValue());
                                    ((StepCueView) view4).setSecondaryTextColor(list);
                                    return true;
                                }
                                // A ColorStateList is passed through as given, so its per-state
                                // colours are kept.
                                if (value instanceof ColorStateList) {
                                    ((StepCueView) view4).setSecondaryTextColor((ColorStateList) value);
                                    return true;
                                }
                                return false;
                            }
                        }
                        // Reached only by null or a ColorValue. Null is passed on to
                        // toColorStateList unchanged.
                        ColorStateList color2 = ResourceResolver.resolveColorStateList(view4, (ColorValue) value);
                        StepCueView container14 = (StepCueView) view4;
                        container14.setSecondaryTextColor(color2);
                        return true;
                    case 11:
                        // j_2 is required and null is rejected, unlike the colour cases around it,
                        // so the policy cannot be cleared through this binder.
                        if (!(view4 instanceof StepCueView) || !(value instanceof j_2)) {
                            return false;
                        }
                        ((StepCueView) view4).setStepCueShowingPolicy((j_2) value);
                        return true;
                    case 13:
                        if (!(view4 instanceof StepCueView)) {
                            return false;
                        }
                        // Same acceptance rules as the secondary colour: Number, ColorStateList,
                        // ColorValue or null. Here they apply to the primary text colour.
                        if (value != null) {
                            boolean isColorValue = value instanceof ColorValue;
                            if (!isColorValue) {
                                boolean isNumber = value instanceof Number;
                                if (isNumber) {
                                    // As for the secondary colour, a Number becomes one colour for
                                    // all states. For example, Double 3.9 is truncated to 3 by
                                    // intValue() before valueOf.
                                    ColorStateList list = ColorStateList.valueOf(((Number) value).intValue());
                                    ((StepCueView) view4).setTextColor(list);
                                    return true;
                                }
                                if (isColorValue) {
                                    ColorStateList list = ResourceResolver.resolveColorStateList(view4, (ColorValue) value);
                                    ((StepCueView) view4).setTextColor(list);
                                    return true;
                                }
                                if (isNumber) {
                                    ColorStateList list = ColorStateList.valueOf(((Number) value).intValue());
                                    ((StepCueView) view4).setTextColor(list);
                                    return true;
                                }
                                if (value instanceof ColorStateList) {
                                    ((StepCueView) view4).setTextColor((ColorStateList) value);
                                    return true;
                                }
                                return false;
                            }
                        }
                        // Reached only by null or a ColorValue, and converted the same way as for
                        // the secondary colour.
                        ColorStateList color3 = ResourceResolver.resolveColorStateList(view4, (ColorValue) value);
                        StepCueView container15 = (StepCueView) view4;
                        container15.setTextColor(color3);
                        return true;
                    case 14:
                        // Only a Typeface is accepted. Null returns false, so this binder cannot
                        // reset the typeface.
                        if (!(view4 instanceof StepCueView) || !(value instanceof Typeface)) {
                            return false;
                        }
                        ((StepCueView) view4).setTypeface((Typeface) value);
                        return true;
                }
            case 2:
                // Kind 2 rejects any attribute that is not a CornerSide before it looks at the
                // view.
                if (!(attribute instanceof CornerSide)) {
                    return false;
                }
                View view5 = tag.view;
                // CornerSide also dispatches on ordinal(). Cases 0 to 6 map to whole, top,
                // top-start, top-end, bottom, start and end radii.
                switch (((CornerSide) attribute).ordinal()) {
                    case 0:
                        if (!(view5 instanceof RoundedFrameLayout)) {
                            // A view that is not a RoundedFrameLayout returns false before the
                            // value is examined, so even a valid dimension is rejected there.
                            return false;
                        }
                        // A ContextualDimension is resolved to a float in the view's context, and
                        // any Number is taken through floatValue(). Null and other types return
                        // false. Every corner case below follows the same shape.
                        if (value instanceof ContextualDimension) {
                            float radius = ((ContextualDimension) value).resolveFloat(view5.getContext());
                            ((RoundedFrameLayout) view5).setCornerRadius(radius);
                            return true;
                        } else if (!(value instanceof Number)) {
                            // Null and non-numeric values such as a String return false, so a
                            // radius cannot be reset by binding null.
                            return false;
                        } else {
                            // For example, Integer 12 becomes 12.0f and Double 4.75 becomes 4.75f,
                            // while a double beyond float range becomes infinity through
                            // floatValue().
                            float radius2 = ((Number) value).floatValue();
                            ((RoundedFrameLayout) view5).setCornerRadius(radius2);
                            return true;
                        }
                    case 1:
                        if (!(view5 instanceof RoundedFrameLayout)) {
                            return false;
                        }
                        if (value instanceof ContextualDimension) {
                            float radius3 = ((ContextualDimension) value).resolveFloat(view5.getContext());
                            ((RoundedFrameLayout) view5).setTopCornerRadius(radius3);
                            return true;
                        } else if (!(value instanceof Number)) {
                            return false;
                        } else {
                            float radius4 = ((Number) value).floatValue();
                            ((RoundedFrameLayout) view5).setTopCornerRadius(radius4);
                            return true;
                        }
                    case 2:
                        if (!(view5 instanceof RoundedFrameLayout)) {
                            return false;
                        }
                        if (value instanceof ContextualDimension) {
                            float radius5 = ((ContextualDimension) value).resolveFloat(view5.getContext());
                            ((RoundedFrameLayout) view5).setTopStartCornerRadius(radius5);
                            return true;
                        } else if (!(value instanceof Number)) {
                            return false;
                        } else {
                            float radius6 = ((Number) value).floatValue();
                            ((RoundedFrameLayout) view5).setTopStartCornerRadius(radius6);
                            return true;
                        }
                    case 3:
                        if (!(view5 instanceof RoundedFrameLayout)) {
                            return false;
                        }
                        if (value instanceof ContextualDimension) {
                            float radius7 = ((ContextualDimension) value).resolveFloat(view5.getContext());
                            ((RoundedFrameLayout) view5).setTopEndCornerRadius(radius7);
                            return true;
                        } else if (!(value instanceof Number)) {
                            return false;
                        } else {
                            float radius8 = ((Number) value).floatValue();
                            ((RoundedFrameLayout) view5).setTopEndCornerRadius(radius8);
                            return true;
                        }
                    case 4:
                        if (!(view5 instanceof RoundedFrameLayout)) {
                            return false;
                        }
                        if (value instanceof ContextualDimension) {
                            float radius9 = ((ContextualDimension) value).resolveFloat(view5.getContext());
                            ((RoundedFrameLayout) view5).setBottomCornerRadius(radius9);
                            return true;
                        } else if (!(value instanceof Number)) {
                            return false;
                        } else {
                            float radius10 = ((Number) value).floatValue();
                            ((RoundedFrameLayout) view5).setBottomCornerRadius(radius10);
                            return true;
                        }
                    case 5:
                        if (!(view5 instanceof RoundedFrameLayout)) {
                            return false;
                        }
                        if (value instanceof ContextualDimension) {
                            float radius11 = ((ContextualDimension) value).resolveFloat(view5.getContext());
                            ((RoundedFrameLayout) view5).setStartCornerRadius(radius11);
                            return true;
                        } else if (!(value instanceof Number)) {
                            return false;
                        } else {
                            float radius12 = ((Number) value).floatValue();
                            ((RoundedFrameLayout) view5).setStartCornerRadius(radius12);
                            return true;
                        }
                    case 6:
                        if (!(view5 instanceof RoundedFrameLayout)) {
                            return false;
                        }
                        if (value instanceof ContextualDimension) {
                            float radius13 = ((ContextualDimension) value).resolveFloat(view5.getContext());
                            ((RoundedFrameLayout) view5).setEndCornerRadius(radius13);
                            return true;
                        } else if (!(value instanceof Number)) {
                            return false;
                        } else {
                            float radius14 = ((Number) value).floatValue();
                            ((RoundedFrameLayout) view5).setEndCornerRadius(radius14);
                            return true;
                        }
                    // CornerSide ordinals 7 and above have no radius setter here and return false.
                    default:
                        return false;
                }
            default:
                // Any kind other than 0, 1 and 2 is passed to PropertyBinder unchanged, with the
                // same attribute, value and tag.
                return super.applyValue(attribute, value, tag);
        }
    }
}
