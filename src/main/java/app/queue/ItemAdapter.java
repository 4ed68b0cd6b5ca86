package app.queue;

import app.values2.FloatRect;
import nav.events.LogTag;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * A frame's event queue of nav.events.EventDispatcher. Built with no argument it is the
 * dispatcher's dispatch queue, whose fields the dispatcher fills (owner, the result holder, the
 * callout anchor, the listener entries and the bus listener); kind 12 is the queue shared by the
 * handlers of one frame (EventContext.queue): the styles of the lines placed, the point lists the
 * scorers test against and the screen regions published per tag. The frame clears all three
 * before its first handler runs.
 */
public final class ItemAdapter {
    public final int kind;
    /** The dispatcher that owns this queue. */
    public Object owner;
    /** The holder a handler writes its result into. */
    public Object holder;
    /** The anchor of the callout a handled frame moves. */
    public Object anchor;
    /** The listener entries copied for one frame. */
    public Object items;
    /** The bus listener that runs this queue on each frame. */
    public Object labels;
    /** The event context reused by every layer of a frame. */
    public Object context;
    /** Kind 12: the styles of the lines placed this frame. */
    public Object lines;
    /** Kind 12: the point lists (polylines) placed this frame. */
    public Object pointLists;
    /** Kind 12: the screen regions published this frame, by tag. */
    public EnumMap<LogTag, List<FloatRect>> regions;

    public ItemAdapter() {
        this(0);
    }

    public ItemAdapter(int kind) {
        this.kind = kind;
        if (kind == 12) {
            this.lines = new ArrayList();
            this.pointLists = new ArrayList();
            this.regions = new EnumMap<>(LogTag.class);
        }
    }

    /** Records the screen region {@code bounds} taken under {@code tag} in this frame. */
    public void publish(LogTag tag, FloatRect bounds) {
        regions.computeIfAbsent(tag, t -> new ArrayList<>()).add(bounds);
    }
}
