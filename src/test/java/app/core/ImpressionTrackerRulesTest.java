/*
 * Exercises the edge rules of the ImpressionTracker that the application builds. It covers how the
 * tracker picks the parent state for a view's impression by walking the view's tagged ancestors,
 * that an explicit parent state takes precedence over that search, that params with no element are
 * neither logged nor tagged, and how Mode equality and its constructor check behave. Each test
 * reads the last entry of tracker.keys to see which parent state the newest impression was nested
 * under.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;

import app.cookies.ViewCookie;
import app.core3.EmptyPayload;
import app.core3.IntValue;
import app.events.ImpressionState;
import app.events.Params;
import app.events.Sequence;
import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.RouteRepository;

/** The rules the start's impression tracker rests on: parents, cookies, duplicates, the unset parts. */
@RunWith(RobolectricTestRunner.class)
public class ImpressionTrackerRulesTest {

    /**
     * Builds a new repository for the id on each call, so instances are never shared between
     * calls.
     */
    private static RouteRepository element(int id) {
        return RouteRepository.of(new app.values.IntValue(id));
    }

    /**
     * The cast gives access to the tracker's keys, rootInfo and viewCookie, which the assertions
     * inspect.
     */
    private static ImpressionTracker tracker() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        return (ImpressionTracker) app.impressions.getTracker();
    }

    @Test
    public void aParentLoggedByAnotherTrackerEndsTheSearchAtTheRoot() {
        ImpressionTracker tracker = tracker();
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Builds the chain grand → parent → child, with grand tagged by params logged through this
        // tracker.
        FrameLayout grand = new FrameLayout(app);
        FrameLayout parent = new FrameLayout(app);
        View child = new View(app);
        grand.addView(parent);
        parent.addView(child);
        Params mine = tracker.track(element(1));
        grand.setTag(R.id.logged_impression, mine);
        // The nearer ancestor was logged with another cookie: the search stops, the root is the parent.
        parent.setTag(R.id.logged_impression, new Params(mine.state, new ViewCookie(99, 99)));
        tracker.trackImpression(element(2), new IntValue(child), EmptyPayload.INSTANCE);
        // The nesting falls back to rootInfo instead of mine.state, which shows that grand is
        // never reached.
        assertSame(tracker.rootInfo, tracker.keys.get(tracker.keys.size() - 1).viewInfo);
        // An ancestor with the same cookie but no state is skipped; the next one up is the parent.
        parent.setTag(R.id.logged_impression, new Params(null, tracker.viewCookie));
        tracker.trackImpression(element(3), new IntValue(child), EmptyPayload.INSTANCE);
        // With the parent skipped, grand's state becomes the nesting parent.
        assertSame(mine.state, tracker.keys.get(tracker.keys.size() - 1).viewInfo);
    }

    @Test
    public void anExplicitParentStateWinsAndEmptyParamsAreNotTagged() {
        ImpressionTracker tracker = tracker();
        View view = new View((MainApplication) RuntimeEnvironment.getApplication());
        Params parent = tracker.track(element(4));
        // The third argument supplies the parent state directly, and the view has no tagged
        // ancestor to compete with it.
        Params child = tracker.trackImpression(element(5), new IntValue(view), new IntValue(parent.state));
        assertSame(parent.state, tracker.keys.get(tracker.keys.size() - 1).viewInfo);
        // element(5) is a new instance, so only the class of the tagged value can be compared.
        assertSame(element(5).getClass(), view.getTag(R.id.ue3_params).getClass());
        View other = new View((MainApplication) RuntimeEnvironment.getApplication());
        other.setTag(R.id.ue3_params, "earlier");
        // An element-less request returns Params.NONE, and the check below shows that the earlier
        // tag is left untouched.
        assertSame(Params.NONE, tracker.trackImpression(RouteRepository.EMPTY, new IntValue(other), EmptyPayload.INSTANCE));
        assertEquals("earlier", other.getTag(R.id.ue3_params));
        // The child's params carry the tracker's own cookie.
        assertEquals(tracker.viewCookie, child.cookie);
    }

    /** The tracker's repeat check (ImpressionTracker.trackImpression looks its entries up by Mode) rests on this equality. */
    @Test
    public void modesIgnoreTheirOwnNumberAndTimes() {
        ImpressionState parent = new ImpressionState(new ViewCookie(0, 1), new Sequence(1), EmptyPayload.INSTANCE);
        Mode a = new Mode(element(6), Duration.ofSeconds(5), Duration.ofSeconds(2), 3, parent);
        // Compared with a, this Mode differs only in the two durations and the int (7 against 3).
        // Because the element and parent are shared, the two compare equal and hash alike.
        Mode b = new Mode(element(6), Duration.ofSeconds(9), Duration.ZERO, 7, parent);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        ImpressionState otherParent = new ImpressionState(new ViewCookie(0, 1), new Sequence(2), EmptyPayload.INSTANCE);
        // Differs from a only in the parent's sequence (2 against 1), so the two are not equal.
        assertNotEquals(a, new Mode(element(6), Duration.ZERO, Duration.ZERO, 3, otherParent));
        try {
            // An int of 0 must be rejected with IllegalArgumentException.
            new Mode(element(6), Duration.ZERO, Duration.ZERO, 0, parent);
            fail("sequence 0 is the root's");
        } catch (IllegalArgumentException expected) {
        }
    }
}
