package touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The map's gesture detector's two-finger rules: fingers spreading apart are a pinch whose scale is
 * the ratio of the finger spans, and fingers moving up together are a two-finger (tilt) drag of
 * the distance moved, not a pinch.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureClassificationTest {
    private final List<String> calls = new ArrayList<>();
    private float scale = 1.0f;
    private float dragY;

    private GestureEvent detector() {
        // Records the two-finger callbacks; every other callback answers false (not handled).
        GestureCallbacks callbacks = (GestureCallbacks) Proxy.newProxyInstance(GestureCallbacks.class.getClassLoader(),
                new Class<?>[] {GestureCallbacks.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "onPinchBegin":
                            calls.add("pinch");
                            scale = ((GestureEvent) args[0]).getScale();
                            return true;
                        case "onPinchZoom":
                            scale *= ((GestureEvent) args[0]).getScale();
                            return true;
                        case "onTwoFingerDragBegin":
                            calls.add("twoFingerDrag");
                            dragY = ((GestureEvent) args[0]).getDeltaY();
                            return true;
                        case "onTwoFingerDrag":
                            dragY += ((GestureEvent) args[0]).getDeltaY();
                            return true;
                        case "gestureFlags":
                            return new GestureFlags();
                        default:
                            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        return new GestureEvent(callbacks, new View(Robolectric.setupActivity(Activity.class)));
    }

    private static MotionEvent event(long down, long time, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    @Test
    public void spreadingFingersPinchByTheSpanRatio() {
        GestureEvent detector = detector();
        long down = 1000;
        detector.onTouchEvent(event(down, down, MotionEvent.ACTION_DOWN, 400, 400));
        detector.onTouchEvent(event(down, down + 10, SECOND_DOWN, 400, 400, 500, 400));
        // The span grows from 100 px to 200 px.
        for (int i = 1; i <= 10; i++) {
            detector.onTouchEvent(event(down, down + 10 + 16 * i, MotionEvent.ACTION_MOVE, 400 - 5 * i, 400, 500 + 5 * i, 400));
        }
        detector.onTouchEvent(event(down, down + 200, SECOND_UP, 350, 400, 550, 400));
        detector.onTouchEvent(event(down, down + 210, MotionEvent.ACTION_UP, 350, 400));
        assertTrue(calls.contains("pinch"));
        assertFalse(calls.contains("twoFingerDrag"));
        assertEquals(2.0f, scale, 0.01f);
    }

    @Test
    public void fingersMovingUpTogetherAreATwoFingerDrag() {
        GestureEvent detector = detector();
        long down = 1000;
        detector.onTouchEvent(event(down, down, MotionEvent.ACTION_DOWN, 400, 400));
        detector.onTouchEvent(event(down, down + 10, SECOND_DOWN, 400, 400, 500, 400));
        for (int i = 1; i <= 10; i++) {
            detector.onTouchEvent(event(down, down + 10 + 16 * i, MotionEvent.ACTION_MOVE, 400, 400 - 10 * i, 500, 400 - 10 * i));
        }
        detector.onTouchEvent(event(down, down + 200, SECOND_UP, 400, 300, 500, 300));
        detector.onTouchEvent(event(down, down + 210, MotionEvent.ACTION_UP, 400, 300));
        assertTrue(calls.contains("twoFingerDrag"));
        assertFalse(calls.contains("pinch"));
        assertEquals(-100.0f, dragY, 0.01f);
    }
}
