package app.scoring;

import static org.junit.Assert.assertEquals;

import app.camera3.Camera;
import app.delegate.LabelBounds;
import app.messages4.Anchor;
import app.values2.FloatRect;
import app.values2.KeyedPair;
import app.values2.LongId;

import beyondHal2000.hanyan.MainActivity;

import collect.RegularProviderFactory;

import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.u_2;

import java.util.Arrays;
import java.util.List;

import nav.events.EventContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The route callout's line score on the start's map camera: how much of the routes runs under the
 * callout's box (found through the lines' cell boxes), and a lower-index route under the callout's
 * point deciding alone.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteOverlapScoreTest {
    @Test
    public void routesUnderTheCalloutBoxScoreTheirVisibleLength() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Camera camera = activity.mapCamera.createCamera();
        long minX = Long.MAX_VALUE, maxX = Long.MIN_VALUE, minY = Long.MAX_VALUE, maxY = Long.MIN_VALUE;
        for (n0_2 corner : ((u_2) camera.computeVisibleBounds().value).b) {
            minX = Math.min(minX, corner.a);
            maxX = Math.max(maxX, corner.a);
            minY = Math.min(minY, corner.b);
            maxY = Math.max(maxY, corner.b);
        }
        int midX = (int) ((minX + maxX) / 2);
        int midY = (int) ((minY + maxY) / 2);
        int width = (int) (maxX - minX);
        int quarter = (int) ((maxY - minY) / 4);
        // Route 0 runs east-west through the middle of the view in 40 segments (five cells);
        // route 1 runs parallel a quarter of the view further on.
        c_2 route0 = line(midX - 2 * width, midY, midX + 2 * width, 41);
        c_2 route1 = line(midX - 2 * width, midY + quarter, midX + 2 * width, 41);
        List routes = Arrays.asList(route0, route1);

        // The callout's box: 100 x 40 pixels around its point.
        LongId id = new LongId(7);
        LabelBounds bounds = new LabelBounds(RegularProviderFactory.of(id,
                new KeyedPair(id, RegularProviderFactory.of(Anchor.TOP, new FloatRect(-50, -20, 50, 20)))));
        EventContext context = new EventContext(null, null, null, null, camera, null, bounds, null, null);
        n0_2 onRoute0 = new n0_2(midX, midY);
        assertEquals(0f, camera.toScreenPoint(onRoute0).b - camera.toScreenPoint(new n0_2(midX + width / 3, midY)).b, 0.01f);

        // Route 0 crosses the whole box: 100 of its 107.7-pixel diagonal; route 1 is out of reach.
        SegmentScorer own = new SegmentScorer(route0, routes, 10.0f, 0.3f);
        assertEquals(100f / (float) Math.hypot(100, 40), own.score(id, context, onRoute0, Anchor.TOP), 0.01f);

        // For route 1's callout at that point, route 0 (a lower index) passes under it: 1.
        SegmentScorer other = new SegmentScorer(route1, routes, 10.0f, 0.3f);
        assertEquals(1f, other.score(id, context, onRoute0, Anchor.TOP), 0f);

        // Halfway between the routes no line runs under the box.
        assertEquals(0f, own.score(id, context, new n0_2(midX, midY + quarter / 2), Anchor.TOP), 0f);
    }

    private static c_2 line(int x0, int y, int x1, int points) {
        int[] coords = new int[points * 2];
        for (int i = 0; i < points; i++) {
            coords[i * 2] = x0 + (int) ((long) (x1 - x0) * i / (points - 1));
            coords[i * 2 + 1] = y;
        }
        return new c_2(coords, c_2.l, 0, 0, 0, 0.0F);
    }
}
