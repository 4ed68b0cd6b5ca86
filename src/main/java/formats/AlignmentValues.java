package formats;

/** The line alignment code (LabelLayout: 1 centred, 3 right-aligned, else from the start) of a label's alignment number. */
public final class AlignmentValues {
    private AlignmentValues() {}

    /** n >= 0 -> n + 1, else 0 (unset): range not given by the tree. */
    public static int forNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
