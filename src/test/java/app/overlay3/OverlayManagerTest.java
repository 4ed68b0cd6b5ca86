package app.overlay3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.messages5.TileType;
import beyondHal2000.hanyan.MainActivity;
import com.google.android.libraries.navigation.internal.pk.m_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's overlay-type switcher: an overlay of a type that is a map layer turns that layer on, cleared off. */
@RunWith(RobolectricTestRunner.class)
public class OverlayManagerTest {
    @Test
    public void layerTypeSwitchesTheMapLayer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.mapOverlayType.applyOverlay(cache.WayfindingCache.toProto(new m_2("", TileType.GMM_TRANSIT), TileType.GMM_TRANSIT),
                app.protos.ToggleState.DEFAULT_INSTANCE);
        assertTrue(activity.mapScreen.layers.contains(dm.MapLayer.TRANSIT));
        activity.mapOverlayType.clearOverlay();
        assertFalse(activity.mapScreen.layers.contains(dm.MapLayer.TRANSIT));
    }
}
