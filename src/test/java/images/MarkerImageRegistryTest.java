/*
 * Round-trips image registration through the activity's binary messenger as the Dart side would.
 * An encoded add call puts a PNG into the map's image store under a name, and a remove call with
 * the returned descriptor takes it out again. The channel index picks the call, and the encoded
 * reply is decoded as a list whose first item is the result.
 */
package images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.images.ImageRegistryPlugin;
import app.maps2.ImageDescriptorDto;
import beyondHal2000.hanyan.MainActivity;
import unnamed.ItemAdapter;

/** Marker icons load the images the Dart side registers over the image registry channel. */
@RunWith(RobolectricTestRunner.class)
public class MarkerImageRegistryTest {
    /**
     * One shared codec both encodes the arguments and decodes the reply, so requests and answers
     * use one wire format.
     */
    private static final ItemAdapter CODEC = new ItemAdapter(1);

    private static List<?> call(MainActivity activity, int index, Object arguments) {
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send(ImageRegistryPlugin.CHANNELS[index], CODEC.encode(arguments), answer::set);
        // decode reads what the reply callback stored during send, so this expects the handler to
        // answer before send returns.
        return (List<?>) CODEC.decode(answer.get());
    }

    @Test
    public void channelImagesAreMarkerIcons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 4 ARGB bitmap compressed as PNG gives a small valid image to register.
        Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        assertNull(activity.mapImages.load("pin"));

        // Arguments go as name, bytes, pixel ratio and two null trailing values; the ratio 2.0 is
        // checked on the stored entry below.
        ImageDescriptorDto pin = (ImageDescriptorDto) call(activity, 0, Arrays.asList("pin", png.toByteArray(), 2.0, null, null)).get(0);
        assertNotNull(activity.mapImages.load("pin"));
        assertEquals(2.0, activity.mapImages.find("pin").imagePixelRatio, 0.0);

        // The descriptor returned by the add call is what identifies the image to remove.
        call(activity, 1, Collections.singletonList(pin));
        assertNull(activity.mapImages.load("pin"));
    }
}
