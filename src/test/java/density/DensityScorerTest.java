/*
 * Checks DensityScorer(24) on a 400 by 400 camera. The candidate is the camera's center, regions
 * are published into an ItemAdapter frame around its screen point, and the score is read through
 * an EventContext holding that camera and frame.
 */
package density;

import static org.junit.Assert.assertEquals;

import app.camera.MapCamera;
import app.camera3.Camera;
import app.queue.ItemAdapter;
import app.values2.FloatRect;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import nav.events.EventContext;
import nav.events.LogTag;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The route callouts' crowding score (RouteMatcher's DensityScorer(24)): regions placed within 24 px of a candidate lower it. */
@RunWith(RobolectricTestRunner.class)
public class DensityScorerTest {
    @Test
    public void regionsWithinTheRadiusLowerTheScore() {
        Camera camera = new Camera(new MapCamera(app.camera.CountryLocations.locate(null), 400, 400, 1f), 1);
        n0_2 candidate = camera.engine.getCenter();
        r_2 at = camera.toScreenPoint(candidate);
        ItemAdapter frame = new ItemAdapter(12);
        EventContext context = new EventContext(LogTag.values()[0], candidate, null, null, camera, frame, null, null, null);
        DensityScorer scorer = new DensityScorer(24);
        assertEquals(1f, scorer.score(null, context, candidate, null), 1e-6f);
        // The first region's left edge is 20 px right of the point and spans it vertically, so its
        // distance of 20 px is under 24. The second region's nearest corner is 30 px across and 30
        // px down, about 42.4 px (the square root of 1800). One near region therefore takes the
        // score from 1 to 0.5.
        frame.publish(LogTag.values()[0], new FloatRect(at.a + 20, at.b - 5, at.a + 60, at.b + 5));   // 20 px off: near
        frame.publish(LogTag.values()[0], new FloatRect(at.a + 30, at.b + 30, at.a + 60, at.b + 60)); // ~42 px off: not
        assertEquals(0.5f, scorer.score(null, context, candidate, null), 1e-6f);
    }
}
