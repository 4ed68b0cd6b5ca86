/*
 * Acts as the Dart side of the platform views channels: registers test factories in the binding's
 * view registry, then sends binary-codec method calls and checks what they did to the views the
 * factories made. The first test takes one view through create, resize, offset, touch,
 * setDirection, clearFocus and dispose, then checks the error replies. The second checks that a
 * view created on the second channel is reached by calls on either channel, and that its id is
 * free again after dispose. The factories record each view by id, and their view overrides log
 * direction changes, focus clears and touches into state the test reads.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.views.ViewFactory;
import beyondHal2000.hanyan.MainActivity;
import bridge.MethodCodec;
import io.flutter.plugin.platform.i;
import messaging.Codec;

/**
 * The engine's "flutter/platform_views" channel as the Dart side calls it over the launcher's
 * messenger: the views come from a factory registered in the binding's view registry.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformViewsChannelTest {
    private static final String CHANNEL = "flutter/platform_views";

    private static Object call(MainActivity activity, String method, Object arguments) {
        return call(activity, CHANNEL, method, arguments);
    }

    private static Object call(MainActivity activity, String channel, String method, Object arguments) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send(channel,
            BinaryMethodCodec.INSTANCE.encodeMethodCall(new MethodInvocation(method, arguments)), answer::set);
        // Returns the result of a success envelope; an error envelope throws
        // MethodCodec.EnvelopeError, which the try blocks below catch.
        return BinaryMethodCodec.INSTANCE.decodeEnvelope(answer.get());
    }

    /**
     * Pairs alternating keys and values, so args("id", 7) gives {id=7}; an odd count throws on the
     * missing value.
     */
    private static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            map.put((String) keysAndValues[k], keysAndValues[k + 1]);
        }
        return map;
    }

    private static byte[] bytes(ByteBuffer buffer) {
        // Rewinding makes the copy cover the buffer from position 0 up to its limit.
        buffer.rewind();
        byte[] out = new byte[buffer.remaining()];
        buffer.get(out);
        return out;
    }

    @Test
    public void viewsAreCreatedMovedTouchedAndDisposedOverTheChannel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One-element arrays and final maps let the anonymous factory and views update state the
        // test reads.
        final Map<Integer, View> made = new HashMap<>();
        final Object[] creationArgs = new Object[1];
        final int[] touches = new int[1];
        final int[] cleared = new int[1];
        final Map<View, Integer> directions = new HashMap<>();
        ((HashMap) activity.binding.platformViewRegistry.b).put("test/box", new ViewFactory(Codec.INSTANCE) {
            @Override
            public i create(Context context, int viewId, Object args) {
                // Records the arguments as the factory receives them, after decoding with the
                // codec given to the factory.
                creationArgs[0] = args;
                final View view = new View(context) {
                    @Override
                    public void setLayoutDirection(int direction) {
                        super.setLayoutDirection(direction);
                        directions.put(this, direction);
                    }

                    @Override
                    public void clearFocus() {
                        cleared[0]++;
                        super.clearFocus();
                    }

                    @Override
                    public boolean dispatchTouchEvent(MotionEvent event) {
                        touches[0]++;
                        // Each touch is counted and consumed.
                        return true;
                    }
                };
                view.setFocusable(true);
                made.put(viewId, view);
                // The returned object hands back the view that was just made.
                return () -> view;
            }
        });

        // A texture-layer view answers its texture id; the creation params reach the factory decoded.
        Object textureId = call(activity, "create", args("id", 7, "viewType", "test/box", "direction", 1,
            "width", 100.0, "height", 50.0, "params", bytes(Codec.INSTANCE.encode("hello"))));
        assertTrue(textureId instanceof Number);
        assertEquals("hello", creationArgs[0]);
        View view = made.get(7);
        // Direction 1 in create becomes right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, (int) directions.get(view));

        // A hybrid view answers null.
        assertNull(call(activity, "create", args("id", 8, "viewType", "test/box", "direction", 0, "hybrid", true)));
        // A hybrid create still goes through the factory.
        assertTrue(made.containsKey(8));

        Map size = (Map) call(activity, "resize", args("id", 7, "width", 40.0, "height", 30.0));
        assertEquals(40.0, ((Number) size.get("width")).doubleValue(), 0);
        assertEquals(30.0, ((Number) size.get("height")).doubleValue(), 0);
        float density = activity.getResources().getDisplayMetrics().density;
        // The reply keeps the logical size, while the view's width is 40 times density, rounded;
        // at density 2 that would be 80 pixels.
        assertEquals(Math.round(40 * density), view.getLayoutParams().width);

        assertNull(call(activity, "offset", args("id", 7, "top", 5.0, "left", 10.0)));
        // Offsets become translations in pixels: left 10 and top 5 times density.
        assertEquals(10 * density, view.getTranslationX(), 0.01);
        assertEquals(5 * density, view.getTranslationY(), 0.01);

        List<Object> pointer = Arrays.asList(0.0, 0.0, 1.0, 1.0, 1.0, 1.0, 1.0, 12.0, 13.0);
        assertNull(call(activity, "touch", Arrays.asList(7, 100, 100, MotionEvent.ACTION_DOWN, 1,
            Arrays.asList(Arrays.asList(0, 1)), Arrays.asList(pointer), 0, 0, 1.0, 1.0, 0, 0, 4098, 0, 1)));
        // The touch call reaches view 7's dispatchTouchEvent once.
        assertEquals(1, touches[0]);

        assertNull(call(activity, "setDirection", args("id", 7, "direction", 0)));
        assertEquals(View.LAYOUT_DIRECTION_LTR, (int) directions.get(view));

        // clearFocus takes the bare view id as its argument, not a map.
        assertNull(call(activity, "clearFocus", 7));
        assertEquals(1, cleared[0]);

        assertNull(call(activity, "synchronizeToNativeViewHierarchy", false));

        // After dispose, id 7 is unknown to the channel.
        assertNull(call(activity, "dispose", args("id", 7)));
        // Calls for a view that is gone, or of a type nobody registered, answer an error.
        try {
            call(activity, "setDirection", args("id", 7, "direction", 1));
            fail("a disposed view was still found");
        } catch (MethodCodec.EnvelopeError expected) {
            assertEquals("error", expected.code);
        }
        try {
            call(activity, "create", args("id", 9, "viewType", "no/such", "direction", 0, "hybrid", true));
            fail("an unregistered view type was created");
        } catch (MethodCodec.EnvelopeError expected) {
            // The error message names the unknown view type.
            assertTrue(expected.getMessage().contains("unregistered type: no/such"));
        }
    }

    @Test
    public void layerViewsOfTheSecondChannelAreSharedWithTheFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final Map<Integer, View> made = new HashMap<>();
        final Map<View, Integer> directions = new HashMap<>();
        ((HashMap) activity.binding.platformViewRegistry.b).put("test/layer", new ViewFactory(Codec.INSTANCE) {
            @Override
            public i create(Context context, int viewId, Object args) {
                final View view = new View(context) {
                    @Override
                    public void setLayoutDirection(int direction) {
                        super.setLayoutDirection(direction);
                        directions.put(this, direction);
                    }
                };
                made.put(viewId, view);
                return () -> view;
            }
        });
        String second = "flutter/platform_views_2";
        // A create on the second channel answers null rather than a texture id.
        assertNull(call(activity, second, "create", args("id", 3, "viewType", "test/layer", "direction", 1)));
        View view = made.get(3);
        assertEquals(View.LAYOUT_DIRECTION_RTL, (int) directions.get(view));
        // Without an engine, SurfaceControl composition is off.
        assertEquals(Boolean.FALSE, call(activity, second, "isSurfaceControlEnabled", null));
        // The first channel's calls for this id reach the second controller's view.
        assertNull(call(activity, "setDirection", args("id", 3, "direction", 0)));
        // The first channel's setDirection reached the view made by the second channel.
        assertEquals(View.LAYOUT_DIRECTION_LTR, (int) directions.get(view));
        assertNull(call(activity, second, "setDirection", args("id", 3, "direction", 1)));
        assertEquals(View.LAYOUT_DIRECTION_RTL, (int) directions.get(view));
        // Disposing through the second channel removes id 3, as the failing clearFocus below
        // shows.
        assertNull(call(activity, second, "dispose", args("id", 3)));
        try {
            call(activity, second, "clearFocus", 3);
            fail("a disposed view was still found");
        } catch (MethodCodec.EnvelopeError expected) {
            assertEquals("error", expected.code);
        }
        // The freed id can be created again, and the factory makes a new view for it.
        assertNull(call(activity, second, "create", args("id", 3, "viewType", "test/layer", "direction", 0)));
        assertTrue(made.get(3) != view);
    }
}
