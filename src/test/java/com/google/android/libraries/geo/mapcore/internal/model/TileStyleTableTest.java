package com.google.android.libraries.geo.mapcore.internal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.messages5.TileType;
import app.recorder.FeatureStyler;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tiledata.BlazeFeature;
import tiledata.BlazeTile;
import tilemeta.TileMetadata;
import tileserver.TileServer;

/**
 * A decoded tile's style table is made from its features' own style fields: features of one kind,
 * colour and width share an entry, which strokes and fills with that colour; a feature with no
 * colour gets no style and draws nothing; its lines are roads.
 */
@RunWith(RobolectricTestRunner.class)
public class TileStyleTableTest {
    @Test
    public void featuresShareTheEntryOfTheirKindColourAndWidth() {
        List<BlazeFeature> served = new ArrayList<>(TileServer.features(14, 8294, 5636));
        BlazeFeature unstyled = new BlazeFeature();
        unstyled.kind_ = 3;
        unstyled.points_ = new c0_2(new int[] {0, 0, 10, 0, 10, 10, 0, 0}, 8, false);
        served.add(unstyled);
        BlazeTile tile = new BlazeTile();
        Object[] features = served.toArray();
        tile.features_ = new p1_2(features, features.length, false);
        // The server's deflated form of a tile.
        Deflater deflater = new Deflater();
        deflater.setInput(tile.toByteArray());
        deflater.finish();
        byte[] payload = new byte[65536];
        payload = java.util.Arrays.copyOf(payload, deflater.deflate(payload));

        da_2 decoded = (da_2) da_2.l(TileMetadata.DEFAULT_INSTANCE, TileType.GMM_VECTOR_BASE, new cn_2(14, 8294, 5636, null),
                payload, false, null, 0, null, false).b.get();

        FeatureStyler styler = new FeatureStyler();
        styler.styleTable = decoded.styles;
        List f = decoded.f;
        // Two roads, an area, two points (with their labels' text style) and the unstyled area: four entries.
        assertEquals(4, countEntries(decoded.styles));
        am_2 road = styler.getStyle((TileFeature) f.get(0));
        assertSame(road, styler.getStyle((TileFeature) f.get(1)));
        assertEquals(0xFFFFFFFF, road.lines[0].a);
        assertEquals(6.0F, road.lines[0].c, 0.0F);
        assertTrue(av_2.isRoad((TileFeature) f.get(0), road));
        assertSame(styler.getStyle((TileFeature) f.get(3)), styler.getStyle((TileFeature) f.get(4)));
        am_2 none = styler.getStyle((TileFeature) f.get(5));
        assertSame(am_2.c, none);
        assertFalse(av_2.isVisible((TileFeature) f.get(5), none));
    }

    @Test
    public void referencesToTwoEntriesDiffer() {
        // A decoded feature refers to its entry by mode alone (da_2), so only the mode tells two apart.
        assertFalse(new ModelValue(-1, 1, -1L).equals(new ModelValue(-1, 2, -1L)));
    }

    private static int countEntries(cf_2 table) {
        int count = 0;
        while (table.f(count + 1) != cd_2.f) {
            count++;
        }
        return count;
    }
}
