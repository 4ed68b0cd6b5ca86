package geo.gesture;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core3.Holder;

import beyondHal2000.hanyan.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pick bridge over the launcher's gestures and gesture state, given a shared renderer pick
 * handler: the map's visibility reaches the gesture state's mode.
 */
@RunWith(RobolectricTestRunner.class)
public class PickGestureBridgeTest {
    @Test
    public void visibilityReachesTheGestureStatesMode() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        PickGestureBridge bridge = new PickGestureBridge(activity.mapGestures, () -> activity.mapTouchHandler,
                Holder.of(new Object()));

        bridge.onVisibilityChange(false);
        assertFalse(activity.mapTouchHandler.getGestureEvent().primaryMode);
        bridge.onVisibilityChange(true);
        assertTrue(activity.mapTouchHandler.getGestureEvent().primaryMode);
    }
}
