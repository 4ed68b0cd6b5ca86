package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

/**
 * The splitter the label styles, the device id and the callouts split their text with: pieces in
 * order, empty pieces kept, nothing trimmed, multi-character separators, and the strategy's
 * iterator ending after the last piece.
 */
public class SplitterTest {

    @Test
    public void splitsOnACharacterKeepingEmptyPieces() {
        assertEquals(List.of("a", "", "b", ""), Splitter.onChar(',').splitToList("a,,b,"));
        assertEquals(List.of("android:x", "y", "z"), Splitter.forChar('-').split("android:x-y-z"));
    }

    @Test
    public void anEmptyTextIsOneEmptyPieceAndNothingIsTrimmed() {
        assertEquals(List.of(""), Splitter.on("&").splitToList(""));
        assertEquals(List.of(" a ", " b"), Splitter.on("&").splitToList(" a & b"));
    }

    @Test
    public void aStringSeparatorIsMatchedWhole() {
        assertEquals(List.of("a", "b-c", ""), Splitter.on("--").splitToList("a--b-c--"));
    }

    @Test
    public void theStrategyIteratorEndsAfterTheLastPiece() {
        Splitter splitter = Splitter.onChar('\n');
        Iterator<String> pieces = splitter.strategy.iterator(splitter, "x\ny");
        assertEquals("x", pieces.next());
        assertEquals("y", pieces.next());
        assertFalse(pieces.hasNext());
        try {
            pieces.next();
            throw new AssertionError("expected NoSuchElementException");
        } catch (NoSuchElementException expected) {
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void anEmptySeparatorIsRejected() {
        Splitter.on("");
    }

    @Test(expected = UnsupportedOperationException.class)
    public void theListIsUnmodifiable() {
        Splitter.onChar(',').splitToList("a,b").add("c");
    }
}
