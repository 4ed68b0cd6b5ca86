package ja0;

/**
 * A growable list of ints (IconLabeler's nine-patch runs): {@link #b} values held, {@link #add} appends one and
 * {@link #H} copies the held values into the array given and returns it.
 */
public final class n1_2 {
    public int b;
    private int[] values = new int[8];

    public void add(int value) {
        if (b == values.length) {
            values = java.util.Arrays.copyOf(values, b * 2);
        }
        values[b++] = value;
    }

    public int[] H(int[] out) {
        System.arraycopy(values, 0, out, 0, b);
        return out;
    }
}
