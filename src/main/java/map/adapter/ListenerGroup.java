/*
 * Applies a start, stop or clear step to two item lists on one render host by walking each list
 * with an ActionConsumer, secondary items first and then primary. The kind pairs are 5 and 0 for
 * start, 1 and 2 for stop, and 3 and 4 for clear. setStyle passes a width on to the secondary
 * items.
 */
package map.adapter;

import collect.DefaultState;

import dispatch.StyleConsumer;

import linestyle.LongValue;
import linestyle.SizedStyle;
import linestyle.StyleController;

import map.render.RenderHost;

import tracking.WidthTracker;

public final class ListenerGroup implements StyleController {
    public final DefaultState primaryItems;
    public final RenderHost owner;
    public final DefaultState secondaryItems;
    /**
     * The width is reset to 0 until setStyle supplies one.
     */
    public final WidthTracker tracker = new WidthTracker(2);

    public ListenerGroup(RenderHost owner, DefaultState primary, DefaultState secondary) {
        this.owner = owner;
        primaryItems = primary;
        secondaryItems = secondary;
        tracker.width = 0.0f;
    }

    @Override
    public LongValue getValue() {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    /**
     * Synchronized, like stop and clear, so the three walks never interleave on one group; a null
     * list or owner skips that walk.
     */
    @Override
    public synchronized void start() {
        if (secondaryItems != null && owner != null) {
            secondaryItems.forEach(new ActionConsumer(owner, 5));
        }

        if (primaryItems != null && owner != null) {
            primaryItems.forEach(new ActionConsumer(owner, 0));
        }
    }

    @Override
    public synchronized void stop() {
        if (secondaryItems != null && owner != null) {
            secondaryItems.forEach(new ActionConsumer(owner, 1));
        }

        if (primaryItems != null && owner != null) {
            primaryItems.forEach(new ActionConsumer(owner, 2));
        }
    }

    @Override
    public synchronized void clear() {
        if (secondaryItems != null && owner != null) {
            secondaryItems.forEach(new ActionConsumer(owner, 3));
        }

        if (primaryItems != null && owner != null) {
            primaryItems.forEach(new ActionConsumer(owner, 4));
        }
    }

    @Override
    public void setStyle(SizedStyle canvasStyle) {
        if (secondaryItems != null) {
            // Stored before the walk, since each StyleConsumer is handed this group; with no
            // secondary items the old width stays.
            tracker.width = canvasStyle.width;
            secondaryItems.forEach(new StyleConsumer(3, this));
        }
    }
}
