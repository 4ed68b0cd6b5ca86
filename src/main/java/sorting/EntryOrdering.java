package sorting;

import java.util.Comparator;
import java.util.Map;

import nav.events.LayerState;

/**
 * The order in which TileUpdateListener dispatches a frame's layers (entries of
 * EventDispatcher.listeners: layer -> LayerState): by the layer's limit, lowest first. The limit is
 * the priority its TileSpec carries (RouteOverlayRenderer gives a road closure Integer.MIN_VALUE,
 * ahead of any duration-based limit, and longer incidents lower limits), and the layers dispatched
 * first place their callouts first in the frame's shared queue.
 */
public final class EntryOrdering {
    public static final Comparator COMPARATOR =
            Comparator.comparingInt(entry -> ((LayerState) ((Map.Entry) entry).getValue()).limit);

    private EntryOrdering() {
    }
}
