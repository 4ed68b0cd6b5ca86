/*
 * Holds one selection's tiles, three floor-tile sets, a rebuild version and the delegate's last
 * stamp.
 */
package tilecache;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import java.util.HashSet;

public final class TileState {
    public java.util.ArrayList tiles;
    public HashSet<cn_2> visible;
    public HashSet<cn_2> ready;
    public HashSet<cn_2> fallback;
    public long version;
    public long lastUpdate;
}
