package app.core3;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * How a splitter (app.text.Splitter) finds its separators: {@link #iterator} yields the pieces of
 * a text between consecutive occurrences of the separator, left to right. Empty pieces are kept
 * (LabelStyle relies on it: "a,,b" gives "a", "", "b"), an empty text gives one empty piece, and
 * pieces are not trimmed.
 */
public final class SplitStrategy {
    /** The separator; never empty. */
    public final String separator;

    public SplitStrategy(String separator) {
        if (separator.isEmpty()) {
            throw new IllegalArgumentException("The separator may not be the empty string.");
        }
        this.separator = separator;
    }

    /** The pieces of text, in order. The splitter argument carries no options of its own. */
    public Iterator<String> iterator(Object splitter, CharSequence text) {
        final String value = text.toString();
        return new Iterator<String>() {
            /** Start of the next piece; -1 once the last piece was returned. */
            int start = 0;

            @Override
            public boolean hasNext() {
                return start >= 0;
            }

            @Override
            public String next() {
                if (start < 0) {
                    throw new NoSuchElementException();
                }
                int end = value.indexOf(separator, start);
                String piece;
                if (end < 0) {
                    piece = value.substring(start);
                    start = -1;
                } else {
                    piece = value.substring(start, end);
                    start = end + separator.length();
                }
                return piece;
            }
        };
    }
}
