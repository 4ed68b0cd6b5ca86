package maps.render2;

/** Number lookups of render enums named in message info arrays. */
public final class RenderHelpers {
    private RenderHelpers() {
    }

    /**
     * The 1-based position of enum number {@code code}, or 0 when it is not a value. Nothing in the
     * tree names this enum's constants, so every non-negative number counts as a value.
     */
    public static int mapCode(int code) {
        return code >= 0 ? code + 1 : 0;
    }
}
