/*
 * Base class for the prompt layouts. It supplies shared constants, shadow-colour properties that
 * depend on the API level, and bindItem. bindItem fills either of a prompt's two lists from the
 * bound MapFragment. For list 0 it adds one button layout per entry, chosen by the entry's type
 * and flags, and puts a spacer first when there are fewer than two entries. For any other index it
 * adds one TertiaryTextItemLayout per text item, drawn from wideItems on screens 600dp or wider
 * when that list exists.
 */
package app.prompt;

import android.os.Build;

import beyondHal2000.hanyan.R;

import app.adapter.ListAdapterBuilder;
import app.adapter.ModelNode;
import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;

import app.common.CommonUtils;

import app.routing.request.MapFragment;
import app.routing.request.PromptButtonItem;

import app.text.TextKey;

import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

import java.util.ArrayList;

import collect.DefaultState;

import navigation.RouteSessionHandler;
import navigation.RouteTimer;

import app.nodes.ChildNode;

public abstract class Defaults<T extends navigation.ActiveSession>
    extends PromptLayoutBase<T>
{
    public static final PixelDimension sectionPadding = PixelDimension.fromSpInt(32);
    /**
     * DefaultPromptLayout uses this as the visibility condition of the prompt card.
     */
    public static final IconAndStyleFunction cardInset = IconAndStyleFunction.CARD_VISIBLE;
    public static final StateFunction margins = StateFunction.MARGINS;
    public static final NoOpViewAction noOpAction = NoOpViewAction.INSTANCE;

    /**
     * Outline shadow colours exist only from API 28. Below that, ChildNode.EMPTY is returned, so
     * the same child arrays work on every API level.
     */
    public static ChildNode ambientShadow()
    {
        if (Build.VERSION.SDK_INT >= 28) {
            return ViewPropertyFactory.createProperty(ViewAttribute.OUTLINE_AMBIENT_SHADOW_COLOR, CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_black), Resource.getColorResource(R.color.mod_google_white)), NoOpFilter.INSTANCE);
        }
        else {
            return ChildNode.EMPTY;
        }
    }

    public static ChildNode spotShadow()
    {

        // The spot shadow pairs black with transparent, while the ambient shadow pairs black with
        // white.
        if (Build.VERSION.SDK_INT >= 28) {
            return ViewPropertyFactory.createProperty(ViewAttribute.OUTLINE_SPOT_SHADOW_COLOR, CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_black), Resource.getColorResource(R.color.mod_google_transparent)), NoOpFilter.INSTANCE);
        }
        else {
            return ChildNode.EMPTY;
        }
    }

    @Override
    public final void bindItem(final int n, final ModelNode modelNode, final ListAdapterBuilder listAdapterBuilder) {
        // The model node must be a MapFragment, or the cast throws ClassCastException. dirty is
        // set on every call, whichever list is being filled.
        MapFragment mapFragment = (MapFragment) ((navigation.ActiveSession)modelNode);
        mapFragment.dirty = true;
        if (n == 0) {
            final ArrayList entries = mapFragment.entries;
            // With zero or one entries, a spacer goes in before any buttons. For example, a single
            // entry yields a spacer followed by one button.
            if (entries.size() < 2) {
                listAdapterBuilder.add(new EmptySpacingButtonLayout(), modelNode);
            }
            for (final RouteTimer routeTimer : (ArrayList<RouteTimer>) entries) {
                // RouteSessionHandler entries get a with-timeout layout, the navigation variant
                // when showDetails is set. Other entries get a without-timeout layout, the
                // preferred variant when showTimeout is set. In both cases the entry is cast to
                // PromptButtonItem to read the flag.
                if (routeTimer instanceof RouteSessionHandler) {
                    final RouteSessionHandler routeSessionHandler = (RouteSessionHandler)routeTimer;
                    if (((PromptButtonItem) routeSessionHandler).showDetails) {
                        listAdapterBuilder.add(new NavigationPromptButtonWithTimeoutLayout(), routeSessionHandler);
                    } else {
                        listAdapterBuilder.add(new DefaultPromptButtonWithTimeoutLayout(), routeSessionHandler);
                    }
                }
                else if (((PromptButtonItem) routeTimer).showTimeout) {
                    listAdapterBuilder.add(new DefaultPreferredPromptButtonWithoutTimeoutLayout(), routeTimer);
                }
                else {
                    listAdapterBuilder.add(new DefaultPromptButtonWithoutTimeoutLayout(), routeTimer);
                }
            }
        }
        else {
            // Wide screens use the wide item list when there is one.
            final DefaultState wideItems = mapFragment.wideItems;
            java.util.ListIterator listCursor;
            // The 600dp threshold is on screenWidthDp. When wideItems is null, items is used even
            // on a wide screen.
            if (wideItems != null && mapFragment.context.getResources().getConfiguration().screenWidthDp >= 600) {
                listCursor = wideItems.listIterator(0);
            } else {
                listCursor = mapFragment.items.listIterator(0);
            }
            while (listCursor.hasNext()) {
                // Each element is cast to TextKey. TertiaryTextItemLayout later shows its text
                // through PromptValueSelector.TEXT_SELECTOR.
                listAdapterBuilder.add(new TertiaryTextItemLayout(), (TextKey) listCursor.next());
            }
        }
    }
}
