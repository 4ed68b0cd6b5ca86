package headers;

/**
 * The type of guidance.GuidanceBuilder.HEADER, which the header view model reads (into an unused local)
 * before building a pull guidance from a waypoint. The tree names no member of it.
 */
public final class Header {
    private Header() {
    }
}
