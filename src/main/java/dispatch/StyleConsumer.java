package dispatch;

import java.util.function.Consumer;

import linestyle.SizedStyle;
import linestyle.StyleController;

import map.adapter.ListenerGroup;

/** Kind 3: styles each of a ListenerGroup's items with the group's line width. */
public final class StyleConsumer implements Consumer {
    public final int kind;
    public final ListenerGroup group;

    public StyleConsumer(int kind, ListenerGroup group) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public void accept(Object item) {
        ((StyleController) item).setStyle(new SizedStyle(group.tracker.width, null));
    }
}
