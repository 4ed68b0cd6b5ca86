package format;

/** Formats ids from parts into a presized StringBuilder. */
public final class IdFormat {
    private IdFormat() {
    }

    // Appends the four parts in order and returns the text.
    public static String appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first).append(second).append(third).append(fourth);
        return sb.toString();
    }
}
