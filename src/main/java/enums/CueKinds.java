package enums;

/** Maps a speech cue's kind (3 suppressed, 4 other, 5 distance-templated) to the cue info's kind number. */
public final class CueKinds {
    private CueKinds() {
    }

    /** Range not given by the tree. */
    public static int toNumber(int kind) {
        return kind >= 0 ? kind + 1 : 0;
    }
}
