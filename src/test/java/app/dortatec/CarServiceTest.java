/*
 * Runs the whole car flow in one Robolectric process. The activity's channel is reached through an
 * encode, send, idle and decode helper, and the car service is found through the package manager,
 * then created and bound by hand. Screen changes are read from getTop() on the car service fetched
 * as y_2 from the bound session's car context. Availability messages from the app are captured by
 * a handler the test registers on the messenger under the AVAILABILITY name.
 */
package app.dortatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.car.app.a0_2;
import androidx.car.app.y_2;
import androidx.car.app.model.c1_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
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
import app.maps2.AutoViewEventApi;
import beyondHal2000.hanyan.MainActivity;
import holder.StateHolder;
import messaging.MessageCodec;

/**
 * The Android Auto job: the car host finds the app's car service by its intent, binds it, shows the
 * session's first screen, and the app's car channel then drives the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CarServiceTest {

    private static Object call(MainActivity activity, String method, Object arguments) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send(StateHolder.CHANNEL,
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)), answer::set);
        // Idling the main looper runs the work the handler posted before the reply is read;
        // decodeEnvelope then returns the result or throws the envelope's error.
        shadowOf(Looper.getMainLooper()).idle();
        return BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get());
    }

    /**
     * Pigeon channel name for availability messages; registering a handler on it gives the app's
     * messages a receiver and an answer.
     */
    private static final String AVAILABILITY =
        "dev.flutter.pigeon.google_navigation_flutter.AutoViewEventApi.onAutoScreenAvailabilityChanged";

    @Before
    public void freshProcess() {
        // The navigation plugin lists its attached engines statically: start as a new process would.
        NavigationPlugin.attached.clear();
    }

    @Test
    public void carHostBindsTheServiceAndTheChannelSwitchesItsScreens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Issued before any car host is bound; its result is not checked.
        call(activity, "stopNavigation", null);
        // Each availability message is decoded with AutoViewEventApi's own codec and answered with
        // an encoded empty list, so the sender always gets a reply.
        MessageCodec codec = (MessageCodec) AutoViewEventApi.codec.getValue();
        List<Object> availability = new ArrayList<>();
        activity.messenger.setMessageHandler(AVAILABILITY, (message, reply) -> {
            availability.add(codec.decode(message));
            reply.respond(codec.encode(new ArrayList<>()));
        });

        // The service is found by the CarAppService action and the navigation category. Exactly
        // one match is expected, and its class name is loaded and checked to extend a0_2 before
        // Robolectric builds it with the same intent.
        Intent carIntent = new Intent("androidx.car.app.CarAppService").addCategory("androidx.car.app.category.NAVIGATION");
        List<ResolveInfo> found = activity.getPackageManager().queryIntentServices(carIntent, 0);
        assertEquals(1, found.size());
        Class<? extends a0_2> serviceClass = Class.forName(found.get(0).serviceInfo.name).asSubclass(a0_2.class);
        a0_2 service = Robolectric.buildService(serviceClass, carIntent).create().get();
        // onBind is called directly and the looper is idled so the session and its first screen
        // exist before the car services are read.
        service.onBind(carIntent);
        shadowOf(Looper.getMainLooper()).idle();

        y_2 screens = (y_2) service.getCurrentSession().getCarContext().getCarService(y_2.class);
        NavigationScreen first = (NavigationScreen) screens.getTop();
        // The first screen's template is cast to c1_2 and its title is checked. Binding also makes
        // isConnected true and sends one availability message holding true.
        assertEquals("Voltway", ((c1_2) first.template).getTitle().toString());
        assertEquals(Boolean.TRUE, call(activity, "isConnected", null));
        assertEquals(Arrays.asList(Arrays.asList(true)), availability);

        // Integer distance and duration, the value types the channel stores, start navigation. The
        // new top is a NavScreen, and the first screen records that navigation started.
        Map<String, Object> route = new HashMap<>();
        route.put("remainingDistanceMeters", 2500);
        route.put("remainingDurationMinutes", 15);
        assertEquals(Boolean.TRUE, call(activity, "startNavigation", route));
        NavScreen navScreen = (NavScreen) screens.getTop();
        assertTrue(first.navigationStarted);
        assertTrue(navScreen.template != null);
        // The navigator the start made: the navigation screen reads the library as initialized.
        assertTrue(navScreen.sdkInitialized);

        // stopNavigation returns to the very same first-screen object and clears its
        // navigationStarted flag.
        assertEquals(Boolean.TRUE, call(activity, "stopNavigation", null));
        assertSame(first, screens.getTop());
        assertTrue(!first.navigationStarted);

        // Unbinding makes isConnected false and adds a second availability message holding false,
        // after the first one.
        service.onUnbind(carIntent);
        assertEquals(Boolean.FALSE, call(activity, "isConnected", null));
        assertEquals(Arrays.asList(Arrays.asList(true), Arrays.asList(false)), availability);
    }
}
