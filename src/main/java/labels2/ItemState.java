package labels2;

import app.messages4.ResultMessage;
import app.messages4.RouteStyle;

import items.LabelMetrics;
import items.SpacerItem;

/**
 * The transition state of one item of a label: the result that animates it (its header's route
 * keyframes), the item it animates from (base, whose output is drawn under the new one) and that
 * item's kind. EMPTY: no transition.
 */
public final class ItemState {
    public static final ItemState EMPTY = new ItemState(ResultMessage.DEFAULT_INSTANCE, new SpacerItem(0.0F), 3);

    public final ResultMessage result;
    public final LabelMetrics base;
    public final int kind;

    public ItemState(ResultMessage result, LabelMetrics base, int kind) {
        this.result = result;
        this.base = base;
        this.kind = kind;
    }

    /** True when the result's header carries route keyframes (route segments or names). */
    public boolean hasRoute() {
        RouteStyle header = result.header;
        return header != null && (!header.routeSegments.isEmpty() || !header.routeNames.isEmpty());
    }
}
