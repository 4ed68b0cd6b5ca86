package collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * The unmodifiable lists and sets the parts' jobs pass around (route lists, segments, incident
 * types): snapshots that later changes to the source don't reach, no nulls (the index is named),
 * order kept, duplicates dropped in sets, no writes, and the stream collectors into them.
 */
public class ImmutableCollectionsTest {

    @Test
    public void aCopyIsASnapshotInTheSourceOrder() {
        List<String> source = new ArrayList<>(Arrays.asList("a", "b", "c"));
        ActivityDefaults<String> copy = DefaultState.copyOf(source);
        source.add("d");
        source.set(0, "z");
        assertEquals(List.of("a", "b", "c"), copy);
        // A list of this class is already frozen: copying it again returns it as is.
        assertSame(copy, DefaultState.copyOf(copy));
        assertSame(ActivityDefaults.EMPTY, DefaultState.copyOf(new ArrayList<String>()));
    }

    @Test
    public void nullsAreRejectedNamingTheirIndex() {
        try {
            DefaultState.of("a", null, "c");
            fail("expected NullPointerException");
        } catch (NullPointerException e) {
            assertEquals("at index 1", e.getMessage());
        }
    }

    @Test
    public void theListsCannotBeWritten() {
        ActivityDefaults<String> list = DefaultState.of("a", "b");
        try {
            list.add("c");
            fail("expected UnsupportedOperationException");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            list.set(0, "x");
            fail("expected UnsupportedOperationException");
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals(List.of("a", "b"), list);
    }

    @Test
    public void aBuilderKeepsTheOrderPastItsFirstArray() {
        Collector2<Integer> builder = DefaultState.builder(2);
        for (int i = 0; i < 10; i++) {
            builder.add(i);
        }
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), builder.build());
    }

    @Test
    public void setsDropDuplicatesAndKeepFirstSeenOrder() {
        CollectionUtils2<String> set = DefaultState.setOf("b", "a", "b", "c", "a");
        assertEquals(List.of("b", "a", "c"), new ArrayList<>(set));
        assertTrue(set.contains("c"));
    }

    @Test
    public void streamsCollectIntoFrozenListsAndSets() {
        DefaultState<Object> list = Stream.of("x", "y", "x").collect(ListCollectors.TO_LIST);
        assertEquals(List.of("x", "y", "x"), list);
        CollectionUtils2<Object> set = Stream.of("x", "y", "x").collect(ListCollectors.TO_SET);
        assertEquals(List.of("x", "y"), new ArrayList<>(set));
    }
}
