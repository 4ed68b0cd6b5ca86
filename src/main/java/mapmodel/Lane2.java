package mapmodel;

/** One item of a stroke pattern: a dash or a gap of a length (in pixels), or a dot. */
public class Lane2 {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_DOT = 1;
    public static final int TYPE_GAP = 2;

    public final int type;
    public final Float length;

    protected Lane2(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public String toString() {
        return "[PatternItem: type=" + type + " length=" + length + "]";
    }
}
