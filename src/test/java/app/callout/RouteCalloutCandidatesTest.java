package app.callout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.camera3.Camera;
import app.messages4.Anchor;
import app.reporting.Triple;

import beyondHal2000.hanyan.MainActivity;

import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.u_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The route callout's candidate positions on the map camera the start makes: the route is clipped
 * to the visible region, sampled and tried from the middle outwards with each anchor in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteCalloutCandidatesTest {
    @Test
    public void candidatesLieOnTheVisibleRouteFromTheMiddleOutwards() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Camera camera = activity.mapCamera.createCamera();
        n0_2[] corners = ((u_2) camera.computeVisibleBounds().value).b;
        long minX = Long.MAX_VALUE, maxX = Long.MIN_VALUE, minY = Long.MAX_VALUE, maxY = Long.MIN_VALUE;
        for (n0_2 corner : corners) {
            minX = Math.min(minX, corner.a);
            maxX = Math.max(maxX, corner.a);
            minY = Math.min(minY, corner.b);
            maxY = Math.max(maxY, corner.b);
        }
        int midY = (int) ((minY + maxY) / 2);
        int width = (int) (maxX - minX);
        // A straight east-west route through the middle, reaching a view's width beyond each side.
        c_2 route = new c_2(new int[] {(int) minX - width, midY, (int) maxX + width, midY}, c_2.l, 0, 0, 0, 0.0F);
        List anchors = new ArrayList(Arrays.asList(Anchor.TOP, Anchor.BOTTOM));

        PathPointIterator candidates = new PathPointIterator(camera, route, Anchor.TOP, anchors);
        List<Triple> tried = new ArrayList<>();
        while (candidates.hasNext()) {
            tried.add(candidates.next());
        }
        // Ten samples a tenth of the visible stretch apart, each tried with both anchors in turn.
        assertEquals(20, tried.size());
        double step = (maxX - minX) / 10.0;
        int[] order = {5, 4, 6, 3, 7, 2, 8, 1, 9, 0};
        for (int i = 0; i < tried.size(); i++) {
            Triple candidate = tried.get(i);
            n0_2 point = (n0_2) candidate.first;
            assertEquals(minX + order[i / 2] * step, point.a, 64.0);
            assertEquals(midY, point.b);
            assertNull(candidate.second);
            assertSame(i % 2 == 0 ? Anchor.TOP : Anchor.BOTTOM, candidate.third);
        }
        assertFalse(candidates.hasNext());

        // A route wholly outside the view gives no candidate.
        c_2 away = new c_2(new int[] {(int) maxX + width, midY, (int) maxX + 2 * width, midY}, c_2.l, 0, 0, 0, 0.0F);
        assertFalse(new PathPointIterator(camera, away, Anchor.TOP, anchors).hasNext());
    }
}
