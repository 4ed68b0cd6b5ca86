/*
 * Callback receiving a key, a status code and a result collection when a load completes.
 */
package tilecache;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import java.util.Collection;

public interface CacheListener {
    void onTileLoaded(cn_2 tile, int status, Collection tiles);
}
