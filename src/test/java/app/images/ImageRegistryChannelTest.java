/*
 * Calls the image registry the way the Dart side does, by sending codec-encoded argument lists
 * over the launched MainActivity's messenger to the channel names in ImageRegistryPlugin.CHANNELS.
 * call() picks a channel by index, captures the reply through a callback and returns it decoded as
 * a list. The single test registers a PNG, lists it, reads it back at its registered width,
 * removes it, then registers another image and clears the registry.
 */
package app.images;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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

import app.maps2.ImageDescriptorDto;
import app.maps2.MarkerIdDto;
import beyondHal2000.hanyan.MainActivity;
import unnamed.ItemAdapter;

/** The image registry, called as the Dart side calls it over the launcher's messenger. */
@RunWith(RobolectricTestRunner.class)
public class ImageRegistryChannelTest {
    /**
     * One shared codec both encodes each request and decodes each reply.
     */
    private static final ItemAdapter CODEC = new ItemAdapter(1);

    private static List<?> call(MainActivity activity, int index, Object arguments) {
        // The reply is read right after send returns, so the test relies on the channel answering
        // synchronously; otherwise the buffer would still be null.
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        activity.messenger.send(ImageRegistryPlugin.CHANNELS[index], CODEC.encode(arguments), answer::set);
        return (List<?>) CODEC.decode(answer.get());
    }

    @Test
    public void registersListsReadsAndRemovesImages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×4 bitmap compressed to PNG supplies the image bytes for both registrations.
        Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        // Channel 0 registers the name, the PNG bytes, 2.0, a width of 10.0 and null; the reply's
        // first element is the new descriptor.
        List<?> registered = call(activity, 0, Arrays.asList("pin", png.toByteArray(), 2.0, 10.0, null));
        ImageDescriptorDto pin = (ImageDescriptorDto) registered.get(0);
        assertEquals(new ImageDescriptorDto("pin", 2.0, 10.0, null, MarkerIdDto.REGULAR), pin);
        // Channel 2 lists the registered descriptors as the reply's single element.
        assertEquals(Collections.singletonList(Collections.singletonList(pin)), call(activity, 2, null));
        // Read back at its registered width of 10, the 8x4 bitmap's aspect ratio kept.
        byte[] png2 = (byte[]) call(activity, 4, Collections.singletonList(pin)).get(0);
        Bitmap icon = BitmapFactory.decodeByteArray(png2, 0, png2.length);
        // 8×4 is a 2:1 ratio, so the width stays twice the height at any scale.
        assertEquals(2 * icon.getHeight(), icon.getWidth());

        // Channel 1 removes the image and answers null; after that the list is empty and a read
        // through channel 4 gives null.
        assertEquals(Collections.singletonList(null), call(activity, 1, Collections.singletonList(pin)));
        assertEquals(Collections.singletonList(Collections.emptyList()), call(activity, 2, null));
        assertEquals(Collections.singletonList(null), call(activity, 4, Collections.singletonList(pin)));

        // A second image is registered with no width, then channel 3, called with null, empties
        // the registry.
        call(activity, 0, Arrays.asList("arrow", png.toByteArray(), 1.0, null, null));
        call(activity, 3, Collections.singletonList(null));
        assertEquals(Collections.singletonList(Collections.emptyList()), call(activity, 2, null));
    }
}
