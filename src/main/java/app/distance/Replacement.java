/*
 * A half-open range [start, end) of the original template, together with the text that replaces
 * it.
 */
package app.distance;

public final class Replacement {
    public final CharSequence replacement;
    public final int start;
    public final int end;

    public Replacement(int startIndex, int endIndex, CharSequence replacementText) {
        this.start = startIndex;
        this.end = endIndex;
        replacement = replacementText;
    }
}
