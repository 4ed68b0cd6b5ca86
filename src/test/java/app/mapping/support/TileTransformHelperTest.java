package app.mapping.support;

import static org.junit.Assert.assertArrayEquals;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** computeScale sets the tile's scale to its world size over the pixel depth on every axis. */
@RunWith(RobolectricTestRunner.class)
public class TileTransformHelperTest {
    @Test
    public void computeScaleSetsTheHelpersScale() {
        cn_2 tile = new cn_2(10, 300, 400, null);
        TileTransformHelper helper = new TileTransformHelper(tile);
        helper.computeScale(tile, 256.0F);
        assertArrayEquals(new float[] {4096.0F, 4096.0F, 4096.0F}, (float[]) helper.scaleVector, 0.0F);
    }
}
