package labels2;

import app.messages4.RouteNotice;

import items.LabelMetrics;

/**
 * One item of a label's line as LabelLayout.create lays it out: its measured item (text, icon or
 * spacer), the route notice its style carries, the style id that pairs it with the same item of
 * another layout, and its kind (1 icon, 2 text, 3 spacer).
 */
public final class LayoutItem {
    public final LabelMetrics output;
    public final RouteNotice notice;
    public final int styleId;
    public final int kind;

    public LayoutItem(LabelMetrics output, RouteNotice notice, int styleId, int kind) {
        this.output = output;
        this.notice = notice;
        this.styleId = styleId;
        this.kind = kind;
    }
}
