/*
 * Binds the car service by hand and starts navigation over the channel. It then plays the host's
 * side of the surface events by calling the registered callback stub directly, with an
 * IOnDoneCallback that records each answer. Answers are posted to the main looper, so nothing is
 * recorded until the looper is idled. After stopNavigation the stub is still held but no longer
 * points at the screen, and the next event is answered with an IllegalStateException.
 */
package app.dortatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;

import androidx.car.app.IOnDoneCallback;
import androidx.car.app.SurfaceContainer;
import androidx.car.app.a0_2;
import androidx.car.app.d_2;
import androidx.car.app.serialization.b_2;
import androidx.car.app.utils.RemoteUtils$SurfaceCallbackStub;
import androidx.car.app.y_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.channel.BinaryMethodCodec;
import app.channel.MethodInvocation;
import app.maps2.NavigationPlugin;
import beyondHal2000.hanyan.MainActivity;
import holder.StateHolder;

/**
 * The car host's surface events for the navigation screen: the screen registers its surface
 * callback when the car channel starts navigation; each host event runs through the car utils'
 * dispatch while the screen lives and is answered to the host; once the screen is gone the callback
 * is dropped and the host is answered with a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSurfaceEventsTest {

    /**
     * Idles the main looper so posted work finishes, then decodes the reply or throws its error.
     */
    private static Object call(MainActivity activity, String method, Object arguments) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send(StateHolder.CHANNEL,
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)), answer::set);
        shadowOf(Looper.getMainLooper()).idle();
        return BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get());
    }

    @Before
    public void freshProcess() {
        // NavigationPlugin.attached is static; clearing it keeps engines attached by an earlier
        // test out of this one.
        NavigationPlugin.attached.clear();
    }

    @Test
    public void hostSurfaceEventsAreAnsweredWhileTheNavigationScreenLives() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Issued before any car host is bound; its result is not checked.
        call(activity, "stopNavigation", null);
        // The first service matching the car action and the navigation category is built and
        // bound; the number of matches is not checked here.
        Intent carIntent = new Intent("androidx.car.app.CarAppService").addCategory("androidx.car.app.category.NAVIGATION");
        List<ResolveInfo> found = activity.getPackageManager().queryIntentServices(carIntent, 0);
        a0_2 service = Robolectric.buildService(
            Class.forName(found.get(0).serviceInfo.name).asSubclass(a0_2.class), carIntent).create().get();
        service.onBind(carIntent);
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, Object> route = new HashMap<>();
        route.put("remainingDistanceMeters", 1200);
        route.put("remainingDurationMinutes", 4);
        // Starting navigation puts a NavScreen on top. The stub read from
        // appManager.surfaceCallback must exist and hold that same screen as its mSurfaceCallback.
        assertEquals(Boolean.TRUE, call(activity, "startNavigation", route));
        y_2 screens = (y_2) service.getCurrentSession().getCarContext().getCarService(y_2.class);
        NavScreen navScreen = (NavScreen) screens.getTop();
        d_2 appManager = (d_2) service.getCurrentSession().getCarContext().getCarService(d_2.class);
        RemoteUtils$SurfaceCallbackStub surface = appManager.surfaceCallback;
        assertNotNull(surface);
        assertSame(navScreen, surface.mSurfaceCallback);

        // Records "ok" for each success and the failure object itself for each failure, in the
        // order they arrive.
        final List<Object> answers = new ArrayList<>();
        IOnDoneCallback host = new IOnDoneCallback() {
            @Override
            public void onSuccess(Object response) {
                answers.add("ok");
            }

            @Override
            public void onFailure(Object failure) {
                answers.add(failure);
            }
        };
        // Two events take the host callback and the scroll does not. None is answered before the
        // looper runs, so the stub posts its work instead of running it on the calling thread.
        surface.onSurfaceAvailable(new b_2(new SurfaceContainer(null, 800, 480, 160)), host);
        surface.onVisibleAreaChanged(new Rect(0, 0, 800, 400), host);
        surface.onScroll(3f, 4f);
        assertTrue(answers.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Only the two events that carry a callback are answered, both with success; the scroll
        // adds nothing to the list.
        assertEquals(2, answers.size());
        assertEquals("ok", answers.get(0));
        assertEquals("ok", answers.get(1));

        // Stopping navigation clears the stub's mSurfaceCallback while the test still holds the
        // stub itself.
        assertEquals(Boolean.TRUE, call(activity, "stopNavigation", null));
        assertNull(surface.mSurfaceCallback);
        // With no screen behind the stub, the next event is answered through onFailure with an
        // IllegalStateException.
        surface.onStableAreaChanged(new Rect(0, 0, 800, 380), host);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, answers.size());
        assertTrue(answers.get(2) instanceof IllegalStateException);
    }
}
