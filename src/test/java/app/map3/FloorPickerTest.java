package app.map3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.level.Building;
import app.overlay2.IndoorTileOverlay;
import app.phenotype2.PhenotypeFlag;

import beyondHal2000.hanyan.MainActivity;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.SortedRenderBin;
import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import tileserver.TileServer;
import y9.k2_2;
import y9.o7_2;

/**
 * The launcher's floors follow the indoor tiles the tile server gives: with the camera moved from
 * the start's zoom to close over a building, the frames' camera tracking loads its zoom-14 tile,
 * the building is focused and the floor picker lists its levels with the default one selected;
 * a tap on another floor's row of the picker laid out over the map selects it in the indoor state
 * (below ground here) and the indoor tile overlay shows that floor's tiles; zoomed out, the floors
 * leave.
 */
@RunWith(RobolectricTestRunner.class)
public class FloorPickerTest {
    @Test
    public void floorsFollowTheServedIndoorTiles() throws Exception {
        TileServer server = new TileServer();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            MapCamera camera = activity.mapCamera.engine;
            n0_2 target = camera.getPosition().targetCoordinates;
            List tiles = new ArrayList();
            cn_2.i(new f_2(new n0_2(target), new n0_2(target)), 14, tiles, null);
            f_2 bounds = ((cn_2) tiles.get(0)).b();
            n0_2 middle = new n0_2((bounds.b.a + bounds.c.a) / 2, (bounds.b.b + bounds.c.b) / 2);
            activity.cameraTransitions.jumpTo(new CameraPosition(middle.r(), 18.5f, 0, 0, camera.getPosition().lookAhead, 0, 0));

            FloorPickerView picker = activity.floorPicker;
            o7_2 bins = k2_2.R(new SortedRenderBin(null), new SortedRenderBin(null), new SortedRenderBin(null));
            for (int i = 0; i < 250 && (picker.adapter == null || picker.selectedPosition == -1); i++) {
                activity.mapRenderer.onFrame(bins, null, null);
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            Building building = activity.indoorState.store.activeBuilding;
            assertNotNull(building);
            assertEquals(View.VISIBLE, picker.getVisibility());
            assertEquals(3, picker.adapter.getCount());
            assertEquals(List.of("B1", "G", "1"), List.of(String.valueOf(picker.adapter.getItem(0)),
                    String.valueOf(picker.adapter.getItem(1)), String.valueOf(picker.adapter.getItem(2))));
            assertEquals(1, picker.selectedPosition);

            // A tap on the first row of the picker laid out over the map, through the launcher's window.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View row = picker.getChildAt(0 - picker.getFirstVisiblePosition());
            int[] at = new int[2];
            row.getLocationInWindow(at);
            float x = at[0] + row.getWidth() / 2f;
            float y = at[1] + row.getHeight() / 2f;
            View window = activity.getWindow().getDecorView();
            long down = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration() + 50, TimeUnit.MILLISECONDS);
            for (int i = 0; i < 100 && !activity.mapRenderer.underground; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("B1", activity.indoorState.store.get(building).name);
            assertTrue(activity.mapRenderer.underground);
            assertEquals(0, picker.selectedPosition);
            // The indoor state's listener, the launcher's indoor tile overlay, shows the picked floor's tiles: asked from
            // the tile server at the next frames, held and drawn.
            IndoorTileOverlay overlay = activity.indoorTiles;
            for (int i = 0; i < 100 && overlay.entities.size() < 4; i++) {
                activity.mapRenderer.onFrame(bins, null, null);
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(4, overlay.tiles.size());
            for (cn_2 tile : overlay.tiles.keySet()) {
                assertEquals(activity.indoorState.store.get(building).levelId, tile.d);
            }
            assertEquals(4, overlay.entities.size());

            // Zoomed out below 17 the indoor session is emptied: no building, the picker left, the overlay's tiles dropped.
            activity.cameraTransitions.jumpTo(new CameraPosition(middle.r(), 16f, 0, 0, camera.getPosition().lookAhead, 0, 0));
            for (int i = 0; i < 5; i++) {
                activity.mapRenderer.onFrame(bins, null, null);
                ShadowLooper.idleMainLooper();
            }
            assertNull(activity.indoorState.store.activeBuilding);
            assertNull(picker.selected);
            assertTrue(overlay.tiles.isEmpty() && overlay.entities.isEmpty());
        } finally {
            server.stop();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
