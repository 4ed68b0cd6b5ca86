/*
 * Checks the permissions plugin the way the Dart side reaches it: encoded calls sent over
 * MainActivity's messenger, with replies decoded through BinaryMethodCodec. The tests cover the
 * status of permission code 3 as grants change, the app-details settings intent and rationale
 * lookups. They also cover the service status as the location switch changes, and a permission
 * request that stays pending until the dialog's result while a second request is turned down.
 */
package app.plugin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import app.channel.BinaryMethodCodec;
import app.channel.MethodInvocation;
import bridge.MethodCodec;
import beyondHal2000.hanyan.MainActivity;

/**
 * The permissions plugin as the Dart side calls it: over the launcher's messenger on
 * "flutter.baseflow.com/permissions/methods".
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsChannelTest {
    private static final String CHANNEL = "flutter.baseflow.com/permissions/methods";

    private static Object call(MainActivity activity, String method, Object arguments) {
        // Decodes at once, so it suits only methods that reply before send returns. An error reply
        // makes decodeEnvelope throw EnvelopeError, as the request test relies on.
        return BinaryMethodCodec.INSTANCE.decodeEnvelope(send(activity, method, arguments).get());
    }

    /** Sends a call; the answer stays empty until the plugin replies. */
    private static AtomicReference<ByteBuffer> send(MainActivity activity, String method, Object arguments) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send(CHANNEL,
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)), answer::set);
        return answer;
    }

    @Test
    public void statusFollowsGrantsAndSettingsOpenTheAppDetails() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // 3 = location: granted only when every manifest name behind it is granted.
        assertEquals(0, call(activity, "checkPermissionStatus", 3));
        Shadows.shadowOf((Application) activity.getApplicationContext())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With only fine location granted the status stays 0, because coarse is still missing.
        assertEquals(0, call(activity, "checkPermissionStatus", 3));
        Shadows.shadowOf((Application) activity.getApplicationContext())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both names are now granted, so the status becomes 1.
        assertEquals(1, call(activity, "checkPermissionStatus", 3));

        // The call replies TRUE and starts its activity through the application context, so the
        // intent is read from the application's shadow.
        assertEquals(Boolean.TRUE, call(activity, "openAppSettings", null));
        Intent started = Shadows.shadowOf((Application) activity.getApplicationContext()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        // The "package:" URI points the details screen at this app.
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
    }

    @Test
    public void rationaleFollowsTheFirstManifestNameOfTheCode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // 3 = location (coarse, then fine): only the first name's rationale counts; 1 (camera) is not in the manifest.
        Shadows.shadowOf(activity.getPackageManager())
            .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // Only the fine name is set, and coarse comes first, so the answer is FALSE.
        assertEquals(Boolean.FALSE, call(activity, "shouldShowRequestPermissionRationale", 3));
        Shadows.shadowOf(activity.getPackageManager())
            .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        assertEquals(Boolean.TRUE, call(activity, "shouldShowRequestPermissionRationale", 3));
        // A code whose name is absent from the manifest answers FALSE rather than an error.
        assertEquals(Boolean.FALSE, call(activity, "shouldShowRequestPermissionRationale", 1));
    }

    @Test
    public void serviceStatusFollowsTheLocationSwitch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationManager locations = activity.getSystemService(LocationManager.class);

        // 3 = location: 1 while the device's location is on, 0 once it is off; 0 (calendar) has no service: 2.
        Shadows.shadowOf(locations).setLocationEnabled(true);
        assertEquals(1, call(activity, "checkServiceStatus", 3));
        Shadows.shadowOf(locations).setLocationEnabled(false);
        assertEquals(0, call(activity, "checkServiceStatus", 3));
        // Code 0 answers 2 whatever the location switch is set to.
        assertEquals(2, call(activity, "checkServiceStatus", 0));
    }

    @Test
    public void requestWaitsForTheDialogAndRejectsASecondRequestMeanwhile() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The request takes a list of codes, and its answer stays null until the dialog's result
        // arrives.
        AtomicReference<ByteBuffer> answer = send(activity, "requestPermissions", Arrays.asList(3));
        assertNull(answer.get());
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        // The result must come back with request code 24 to reach this request.
        assertEquals(24, asked.requestCode);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // The AssertionError thrown inside the try is not an EnvelopeError, so it escapes the
        // catch and fails the test if the second call was answered normally.
        try {
            call(activity, "requestPermissions", Arrays.asList(3));
            throw new AssertionError("a second request was accepted while one is running");
        } catch (MethodCodec.EnvelopeError e) {
            assertEquals("PermissionHandler.PermissionManager", e.code);
        }

        // A new int array holds zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested name is reported as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        Map<?, ?> results = (Map<?, ?>) BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get());
        // The answer maps each code to its status, and here code 3 maps to 1, the same value
        // checkPermissionStatus gives once both names are granted.
        assertEquals(1, results.get(3));
    }
}
