package app.tiles.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.messages5.Itinerary;
import app.messages5.StyleGroup;
import app.messages5.StyleRule;
import app.messages5.TileType;

import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the map's tile selection rests on: a tile's children are at the next level the zoom
 * tables list (2^shift per side), its parent at the previous one; the first and last listed levels
 * and unlisted levels have none; a type the tables do not list steps one default level at a time;
 * selections are ordered finer tiles first, then nearest the camera's target.
 */
@RunWith(RobolectricTestRunner.class)
public class TileSelectorRulesTest {
    private static BaseTileSelector selector(int... levels) {
        StyleRule rule = new StyleRule();
        rule.width = TileType.GMM_VECTOR_BASE.code;
        rule.tableType = new c0_2(levels, levels.length, false);
        StyleGroup styles = new StyleGroup();
        styles.ids = new p1_2(new Object[] {rule}, 1, false);
        Itinerary paint = new Itinerary();
        paint.summary = styles;
        ZoomTableManager tables = new ZoomTableManager(() -> paint);
        tables.onParametersChanged();
        return new FrustumTileSelector(TileType.GMM_VECTOR_BASE, tables, app.core3.EmptyPayload.INSTANCE);
    }

    @Test
    public void childrenAreAtTheNextListedLevel() {
        BaseTileSelector selector = selector(8, 12, 16);
        n0_2 center = new n0_2(0, 0);
        List children = selector.childrenOf(new cn_2(12, 5, 7, null), center);
        // 12 -> 16: 16 x 16 children, row by row.
        assertEquals(256, children.size());
        assertEquals(new cn_2(16, 80, 112, null), children.get(0));
        assertEquals(new cn_2(16, 81, 112, null), children.get(1));
        assertEquals(new cn_2(16, 95, 127, null), children.get(255));
        // The last listed level and an unlisted one have no children.
        assertTrue(selector.childrenOf(new cn_2(16, 80, 112, null), center).isEmpty());
        assertTrue(selector.childrenOf(new cn_2(10, 1, 1, null), center).isEmpty());
    }

    @Test
    public void parentIsAtThePreviousListedLevel() {
        BaseTileSelector selector = selector(8, 12, 16);
        n0_2 center = new n0_2(0, 0);
        assertEquals(new cn_2(12, 5, 7, null), selector.parentOf(new cn_2(16, 83, 117, null), center));
        assertEquals(new cn_2(8, 0, 0, null), selector.parentOf(new cn_2(12, 5, 7, null), center));
        // The first listed level and an unlisted one have no parent.
        assertNull(selector.parentOf(new cn_2(8, 1, 1, null), center));
        assertNull(selector.parentOf(new cn_2(13, 1, 1, null), center));
    }

    @Test
    public void typesWithoutATableUseEveryDefaultLevel() {
        // The paint parameters list only the base map: satellite tiles step one level at a time.
        BaseTileSelector base = selector(8, 12, 16);
        BaseTileSelector satellite = new FrustumTileSelector(TileType.GMM_SATELLITE, base.tileStore, app.core3.EmptyPayload.INSTANCE);
        n0_2 center = new n0_2(0, 0);
        List children = satellite.childrenOf(new cn_2(12, 5, 7, null), center);
        assertEquals(Arrays.asList(new cn_2(13, 10, 14, null), new cn_2(13, 11, 14, null),
                new cn_2(13, 10, 15, null), new cn_2(13, 11, 15, null)), children);
        assertEquals(new cn_2(11, 2, 3, null), satellite.parentOf(new cn_2(12, 5, 7, null), center));
    }

    @Test
    public void finerTilesComeFirstThenTheNearest() {
        TileDistanceComparator comparator = new TileDistanceComparator();
        cn_2 near = new cn_2(12, 2048, 2048, null);
        cn_2 far = new cn_2(12, 2051, 2048, null);
        cn_2 coarse = new cn_2(8, 128, 128, null);
        cn_2 fine = new cn_2(16, 32768 + 40, 32768, null);
        // The target: the centre of the near tile.
        int half = (1 << 30) >> 13;
        comparator.centerX = near.e + half;
        comparator.centerY = near.f + half;
        ArrayList tiles = new ArrayList(Arrays.asList(coarse, far, near, fine));
        Collections.sort(tiles, comparator);
        assertEquals(Arrays.asList(fine, near, far, coarse), tiles);
    }
}
