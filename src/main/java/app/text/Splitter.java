package app.text;

import app.core3.SplitStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Splits text on a fixed separator (a character or a string): "a-b-c" split on '-' gives
 * ["a", "b", "c"]. Empty pieces are kept and nothing is trimmed; the pieces come from
 * {@link #strategy}. Immutable, so one instance may be shared as a constant (LabelStyle's comma and
 * ampersand splitters, DeviceInfo.DASH_SPLITTER, RouteCalloutFactory's line splitter).
 */
public final class Splitter {
    /** Finds the separators; callers may walk the pieces through it directly. */
    public final SplitStrategy strategy;

    private Splitter(SplitStrategy strategy) {
        this.strategy = strategy;
    }

    /** A splitter on the given non-empty separator string. */
    public static Splitter on(String separator) {
        return new Splitter(new SplitStrategy(separator));
    }

    /** A splitter on the given separator character. */
    public static Splitter onChar(char separator) {
        return on(String.valueOf(separator));
    }

    /** The same as {@link #onChar}. */
    public static Splitter forChar(char separator) {
        return onChar(separator);
    }

    /** The pieces of text, in order, as an unmodifiable list. */
    public List<String> splitToList(CharSequence text) {
        ArrayList<String> pieces = new ArrayList<>();
        Iterator<String> iterator = strategy.iterator(this, text);
        while (iterator.hasNext()) {
            pieces.add(iterator.next());
        }
        return Collections.unmodifiableList(pieces);
    }

    /** The same as {@link #splitToList}. */
    public List<String> split(CharSequence text) {
        return splitToList(text);
    }
}
