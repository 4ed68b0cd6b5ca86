package itinerary;

import java.util.List;

/** One directions entry: its items (a listimpl.CompactList). */
public final class DirectionsData {
    public final List items;

    public DirectionsData(List items) {
        this.items = items;
    }
}
