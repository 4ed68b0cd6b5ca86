/*
 * Callback taking a render context, an int tile index and the tile entry it concerns.
 */
package app.mapcore;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

public interface ProgressListener {
  public abstract void onProgress(cn_2 renderContext, int tileIndex, cm_2 entry);
}
