package labels;

import static org.junit.Assert.assertEquals;

import app.messages4.RouteRequest2;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import java.util.ArrayList;
import java.util.List;
import options.LabelOptions;
import org.junit.Test;
import styles.StyleSet;

/**
 * The labeler's order: labels of one sort key share the highest priority of those the filter
 * accepts (a flagged label's priority does not count), higher priorities are placed first, and
 * the rank orders labels of one bucket.
 */
public class LabelComparatorTest {
    @Test
    public void sortKeyGroupsTakeTheirAcceptedLabelsHighestPriority() {
        LabelInput low = input(1, 7L, false, 0);
        LabelInput flaggedHigh = input(5, 7L, true, 1);
        LabelInput middle = input(3, -1L, false, 2);
        ArrayList<LabelInput> labels = new ArrayList<>(List.of(low, flaggedHigh, middle));
        LabelFilter filter = new LabelFilter(new LabelRequest(null, 0.0f, au_2.ROADMAP, new StyleSet(null, null, null), null,
                true, new LabelOptions(true)));
        labels.sort(new LabelComparator(labels, filter));
        assertEquals(List.of(middle, low, flaggedHigh), labels);
    }

    private static LabelInput input(int priority, long sortKey, boolean flagged, int rank) {
        RouteRequest2 message = new RouteRequest2();
        message.priority = priority;
        LabelInput input = new LabelInput(message, rank, false, flagged, -1L);
        input.sortKey = sortKey;
        return input;
    }
}
