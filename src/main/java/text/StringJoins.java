package text;

/** Appends to a builder and returns its text. */
public final class StringJoins {
    private StringJoins() {
    }

    public static String appendAndBuild(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
