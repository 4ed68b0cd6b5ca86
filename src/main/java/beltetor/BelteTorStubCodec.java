/*
 * Response decoder that decodes nothing. Validation always throws UnsupportedOperationException.
 * Route parsing logs such an exception through LOGGER and returns a result with status
 * UNEXPECTED_EXCEPTION and an empty payload instead of throwing. OfflineBelteTorRequest hands this
 * decoder to its superclass and turns network tiles into data in its own decodeNetworkTile.
 */
package beltetor;

import tilemeta.TileMetadata;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.cu_2;
import com.google.android.libraries.geo.mapcore.internal.model.s_2;

import app.core3.EmptyPayload;

import logging.NativeLoader;

import app.maps.util.MapsUtils;

import app.messages5.TileType;

import levels.LogLevel;

import app.mapcore.ResponseDecoder;

public final class BelteTorStubCodec implements ResponseDecoder {
    public static final NativeLoader LOGGER = NativeLoader.forName("com.google.android.libraries.navigation.internal.gw.e$a");

    @Override
    public final boolean isValidResponse(byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final s_2 parseRoute(TileMetadata params, TileType tile, cn_2 context, byte[] bytes, int flags) {
        Throwable exception = new UnsupportedOperationException();
        exception.fillInStackTrace();
        MapsUtils.logErrorWithChar(LogLevel.level, '\u025a', exception, LOGGER);
        EmptyPayload array = EmptyPayload.EMPTY;
        cu_2 status = cu_2.UNEXPECTED_EXCEPTION;
        return new s_2(status, array);
    }
}
