/*
 * Holds five boolean flags, a derived isReified flag and three FlagSet links, all final, set by a
 * mask-driven constructor where each set bit swaps one argument for its default. DEFAULT chains to
 * a base instance through parent.
 */
package app.core2;

public final class FlagSet {

    public final boolean isOpen;

    public static final FlagSet DEFAULT;


    public final boolean isSealed;

    public final boolean isStatic;

    public final boolean isSynthetic;

    public final boolean isInline;

    public final FlagSet parent;

    public final boolean isNullable;

    public final FlagSet elementFlags;

    public final FlagSet fallback;

    /**
     * Not a constructor argument: it is true only when mask bit 512 is clear, so every instance
     * built with mask 0 has it true.
     */
    public final boolean isReified;


    static {
        // Mask 1023 sets bits 1 through 512: isOpen, isSealed and isNullable become true, parent,
        // elementFlags and fallback null, isReified false.
        FlagSet base = new FlagSet(false, false, false, false, false, null, false, null, null, 1023);
        // Mask 988 is 4+8+16+64+128+256+512: isNullable becomes true, elementFlags and fallback
        // copy parent (base), isReified is false, and isOpen, isSealed and parent keep the passed
        // values.
        DEFAULT = new FlagSet(false, false, false, false, false, base, false, null, null, 988);
    }

    /**
     * Bits set in {@code mask} replace the matching arguments with their defaults.
     */
    public FlagSet(boolean isOpen, boolean isSealed,
                   boolean isStatic, boolean isSynthetic,
                   boolean isInline, FlagSet parent,
                   boolean isNullable, FlagSet elementFlags,
                   FlagSet fallback, int mask) {
        if ((mask & 1) != 0) {
            isOpen = true;
        }
        if ((mask & 2) != 0) {
            isSealed = true;
        }
        if ((mask & 4) != 0) {
            isStatic = false;
        }
        if ((mask & 8) != 0) {
            isSynthetic = false;
        }
        if ((mask & 16) != 0) {
            isInline = false;
        }
        // Bit 32 is tested before bits 128 and 256, so when it is set those bits copy the nulled
        // parent.
        if ((mask & 32) != 0) {
            parent = null;
        }
        if ((mask & 64) != 0) {
            isNullable = true;
        }
        if ((mask & 128) != 0) {
            elementFlags = parent;
        }
        if ((mask & 256) != 0) {
            fallback = parent;
        }
        boolean isReified = (mask & 512) == 0;
        this.isOpen = isOpen;
        this.isSealed = isSealed;
        this.isStatic = isStatic;
        this.isSynthetic = isSynthetic;
        this.isInline = isInline;
        this.parent = parent;
        this.isNullable = isNullable;
        this.elementFlags = elementFlags;
        this.fallback = fallback;
        this.isReified = isReified;
    }

    /** The flags with no argument replaced by its default (mask 0). */
    public FlagSet(boolean isOpen, boolean isSealed,
                   boolean isStatic, boolean isSynthetic,
                   boolean isInline, FlagSet parent,
                   boolean isNullable, FlagSet elementFlags,
                   FlagSet fallback) {
        this(isOpen, isSealed, isStatic, isSynthetic, isInline, parent, isNullable, elementFlags, fallback, 0);
    }

    /** The second flag under the name the type mapper reads it by: value classes are kept wrapped. */
    public boolean getUseTypeTable() {
        return isSealed;
    }
}
