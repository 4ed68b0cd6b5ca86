package app.ui.resources;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layout dimensions packed by PixelDimension resolve against the display density. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class PixelDimensionTest {

    @Test
    public void wholeAndFractionalDpResolveToPixels() {
        Context context = RuntimeEnvironment.getApplication();
        // xhdpi: 1 dp = 2 px. A whole value is packed with radix 0, a fractional one with radix 1.
        assertEquals(16, PixelDimension.fromDp(8).resolveInt(context));
        assertEquals(3, PixelDimension.fromDp(1.5).resolveSize(context));
        assertEquals(3.0f, PixelDimension.fromDp(1.5).resolveFloat(context), 0.001f);
        assertEquals(PixelDimension.fromDpInt(8), PixelDimension.fromDp(8));
    }
}
