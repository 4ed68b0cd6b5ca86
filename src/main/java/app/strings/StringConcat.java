package app.strings;

/** String building helpers of the generated toString methods. */
public final class StringConcat {
    private StringConcat() {
    }

    /** Appends the three parts to the builder in order and returns the builder's text. */
    public static String appendAndBuild(String first, String second, String third, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
}
