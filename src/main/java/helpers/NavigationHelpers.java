package helpers;

import sequences.SequenceIterator;
import viewtree.DescendantsBlock;

/** Helpers of the route conversions: sequence steps and unsigned number parsing. */
public final class NavigationHelpers {
    private NavigationHelpers() {
    }

    /** The step that runs block, yielding into receiver; completion is the iterator that ends with it. */
    public static Runnable createCoroutine(DescendantsBlock block, SequenceIterator receiver, SequenceIterator completion) {
        return () -> block.invoke(receiver);
    }

    /** Parses an unsigned 64-bit number written in the given radix. */
    public static long parseUnsignedLong(int radix, String text) {
        return Long.parseUnsignedLong(text, radix);
    }
}
