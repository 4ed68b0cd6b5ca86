package state;

/**
 * The cap types a line is drawn with (RoadDrawables.resolveCapTypes): {@link #startCap} and
 * {@link #endCap}; made with its kind and flags, which no reader uses.
 */
public final class StateCache {
    public final int kind;
    public final byte flags;
    public int startCap;
    public int endCap;

    public StateCache(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
