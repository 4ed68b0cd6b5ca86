/*
 * Interface over raw response bytes: parseRoute combines them with tile metadata, type, render
 * context and zoom, and isValidResponse checks the bytes alone.
 */
package app.mapcore;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.s_2;

import app.messages5.TileType;

import tilemeta.TileMetadata;

public interface ResponseDecoder {
  s_2 parseRoute(
          TileMetadata params, TileType type, cn_2 renderContext, byte[] data, int zoom);

  public abstract boolean isValidResponse(byte[] data);
}
