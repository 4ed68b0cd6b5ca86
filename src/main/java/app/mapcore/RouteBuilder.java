/*
 * Single-method interface whose buildRoute takes the same inputs as ResponseDecoder.parseRoute
 * plus a storeData flag.
 */
package app.mapcore;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.s_2;

import app.messages5.TileType;

import tilemeta.TileMetadata;

public interface RouteBuilder {
  s_2 buildRoute(
    TileMetadata params, TileType type, cn_2 renderContext, byte[] data, boolean storeData, int zoom);
}
