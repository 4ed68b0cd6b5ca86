package unnamed;

/** Helper of generated toString methods. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    /** Appends the four pieces in order. */
    public static void append4(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
