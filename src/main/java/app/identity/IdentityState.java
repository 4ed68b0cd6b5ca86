package app.identity;

/**
 * Whose tiles the wayfinding cache asks for: unset until first read, then resolved (no signed-in identity), present
 * (an identity with its id) or partial (an identity whose id is kept but used only where the feature allows it).
 */
public final class IdentityState {
    public static final int UNSET = 0;
    public static final int RESOLVED = 1;
    public static final int PRESENT = 2;
    public static final int PARTIAL = 3;

    public final int kind;
    public final String id;

    public IdentityState(int kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    public boolean isUnset() {
        return kind == UNSET;
    }

    public boolean isPresent() {
        return kind == PRESENT;
    }

    public boolean isPartial() {
        return kind == PARTIAL;
    }

    /** The identity's id; "" when there is none. */
    public String id() {
        return id;
    }
}
