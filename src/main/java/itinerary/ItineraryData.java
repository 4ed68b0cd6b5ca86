package itinerary;

import java.util.List;

/** An itinerary: its directions entries (a listimpl.CompactList). */
public final class ItineraryData {
    public final List directions;

    public ItineraryData(List directions) {
        this.directions = directions;
    }
}
