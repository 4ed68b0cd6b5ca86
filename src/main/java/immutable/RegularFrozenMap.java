package immutable;

import y9.t7_2;

/** The empty {@link FrozenMap}; frozen maps themselves are {@link t7_2}s. */
public final class RegularFrozenMap {
    @SuppressWarnings("rawtypes")
    public static final FrozenMap EMPTY = t7_2.h;

    private RegularFrozenMap() {
    }
}
