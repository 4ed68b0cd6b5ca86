/*
 * Publishes paint parameters holding a style group of three rules through the application's client
 * parameter store. It then takes the zoom-table manager from app.zoomTables and checks the tile
 * set for each type. Storing must come first, because the manager is built from the parameters on
 * its first get() and the same instance comes back afterwards.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.messages5.Itinerary;
import app.messages5.StyleGroup;
import app.messages5.StyleRule;
import app.messages5.TileType;

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's zoom tables: built, on first use, from the style group of the paint
 * parameters that the start's client parameters publish (per tile type the first rule with tables
 * wins; types without a table fall back to the default levels; API overlays get their own table).
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomTablesTest {
    /**
     * The tile type's code is carried in the rule's width field, and the levels become its table.
     * A call with no levels gives an empty table.
     */
    private static StyleRule rule(TileType type, int... levels) {
        StyleRule rule = new StyleRule();
        rule.width = type.code;
        rule.tableType = new c0_2(levels, levels.length, false);
        return rule;
    }

    @Test
    public void tablesComeFromThePublishedPaintParameters() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Waits until the start has its parameters before this test publishes its own.
        awaitStartParameters(app);
        StyleGroup styles = new StyleGroup();
        // The first base rule lists 14, 10, 12 unsorted. The second base rule (5) is shadowed
        // because the first rule with a table wins. The satellite rule has no levels.
        styles.ids = new p1_2(new Object[] {
                rule(TileType.GMM_VECTOR_BASE, 14, 10, 12),
                rule(TileType.GMM_VECTOR_BASE, 5),
                rule(TileType.GMM_SATELLITE)}, 3, false);
        Itinerary paint = new Itinerary();
        paint.summary = styles;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.PAINT_PARAMETERS.getNumber();
        group.mode = 39;
        group.payload = paint;
        // storeParameters returns true once the group is accepted.
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Collections.singletonList(group)));

        ZoomTableManager tables = (ZoomTableManager) app.zoomTables.get();
        assertSame(tables, app.zoomTables.get());
        assertTrue(tables.parametersLoaded);
        assertTrue(tables.hasZoomTables());
        n0_2 point = new n0_2(0, 0);
        TileSet base = tables.getTileSet(point, TileType.GMM_VECTOR_BASE);
        // The levels come back sorted: 14, 10, 12 become 10, 12, 14.
        assertEquals(new TileSet(new int[] {10, 12, 14}), base);
        // 13.6 lies between 12 and 14, so it maps to 12, the highest level not above it.
        assertEquals(12, base.a(13.6F));
        // 8.0 is below every level, so it maps to the lowest one, 10.
        assertEquals(10, base.a(8.0F));
        // Satellite's rule had an empty table, so it falls back to the default levels.
        assertSame(TileSet.DEFAULT, tables.getTileSet(point, TileType.GMM_SATELLITE));
        // No rule names API overlays, yet they get their own table.
        assertSame(TileSet.API_TILE_OVERLAY, tables.getTileSet(point, TileType.GMM_API_TILE_OVERLAY));
    }
}
