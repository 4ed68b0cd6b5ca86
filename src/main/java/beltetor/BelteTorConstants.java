package beltetor;

import com.google.android.libraries.navigation.internal.pk.m_2;

import app.messages5.RouterState;
import app.messages5.TileType;

import app.mapcore.TileLoader;

public interface BelteTorConstants extends TileLoader {
    /**
     * The default router state. OfflineBelteTorRequest always fetches this state through the
     * async path.
     */
    public static final int priority = RouterState.DEFAULT.number;
    public static final TileType belteTorType = TileType.GMM_ROAD_GRAPH;
    public static final m_2 belteTorTileKey = new m_2("beltetor2", belteTorType);
}
