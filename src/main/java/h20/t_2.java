package h20;

/** Helpers for building strings: capacity sums and appends of mixed parts. */
public final class t_2 {
    private t_2() {
    }

    // Sum of the lengths of five parts, used to size a StringBuilder.
    public static int i(int a, int b, int c, int d, int e) {
        return a + b + c + d + e;
    }

    public static void p(StringBuilder sb, String first, int second, String third, int fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static void q(StringBuilder sb, String first, long second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }
}
