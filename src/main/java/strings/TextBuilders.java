package strings;

/**
 * Joins a value's parts into one text in a presized builder (the shape the toString methods of the
 * tree's small value classes share).
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /**
     * Returns open + first + separator + middle + separator + last + close, written into builder;
     * a null part is written as nullText. The parts come last-first, as the callers pass them.
     */
    public static String assemble(String nullText, String separator, StringBuilder builder, String last, String middle, String first, String open, String close) {
        builder.append(open);
        builder.append(first != null ? first : nullText);
        builder.append(separator);
        builder.append(middle != null ? middle : nullText);
        builder.append(separator);
        builder.append(last != null ? last : nullText);
        builder.append(close);
        return builder.toString();
    }
}
