package app.proto13;

/** A count for one travel mode, the value side of a route request's travel-mode limits (GalnoRelConverter). */
public final class CountValue {
    public final int count;

    public CountValue(int count) {
        this.count = count;
    }
}
