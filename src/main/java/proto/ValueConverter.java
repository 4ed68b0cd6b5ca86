package proto;

/** Converts a route modifier's value into the request's field value (app/routing3/RouteRequestBuilder's plate restrictions). */
public final class ValueConverter {
    private ValueConverter() {
    }

    /** The value as the restriction's number (its caller has already unboxed it once, so it is not null). */
    public static int convert(Integer value) {
        return value;
    }
}
