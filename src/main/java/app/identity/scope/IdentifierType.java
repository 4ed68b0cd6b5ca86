package app.identity.scope;

/**
 * Types of identifier, each with its own bit flag.
 */
public enum IdentifierType {

    /**
     * Flags start at 1 << 1, leaving bit 0 unused. Keep each value a distinct power of two so
     * flags can be OR-ed.
     */
    ZWIEBACK(1 << 1),

    ANDROID_ID(1 << 2),

    GAIA(1 << 3),

    ACCOUNT_NAME(1 << 4);

    public final int flagValue;

    IdentifierType(int flagValue) {
        this.flagValue = flagValue;
    }
}
