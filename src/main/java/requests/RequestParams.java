package requests;

import app.protos.Coordinates;

import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * The details logged with one tile request: a Coordinates message being built, merged from the
 * request's details and then given fetch and cache results (cache.style.TileRequestManager).
 */
public final class RequestParams {
    public final v_2 builder = Coordinates.DEFAULT_INSTANCE.u();
}
