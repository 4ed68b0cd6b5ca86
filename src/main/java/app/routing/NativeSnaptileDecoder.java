/*
 * Joins the snaptile decoder contract with the native provider type and adds no members.
 */
package app.routing;

import com.google.android.apps.gmm.offline.routing.NativeCapableSnaptileProvider;

public interface NativeSnaptileDecoder extends NativeCapableSnaptileProvider, SnaptileDecoder {
}
