package unnamed;

/** Helper of generated toString methods. */
public final class BuilderStrings {
    private BuilderStrings() {
    }

    /** Appends the four pieces in order and returns the builder's whole text. */
    public static String appendAndBuild(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
