package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * The trip message of app.config7.SharingProfile (its `trip`). The fields here are the ones both of
 * its first-commit readers name: navigation/directions/DirectionsFetchTask reads `visible`, and
 * app/routing3/RouteRequestBuilder writes it with presence bit 2 of bitField0.
 */
public final class TripMessage extends FieldlessMessage {
    public static final TripMessage DEFAULT_INSTANCE = register(new TripMessage());

    public int bitField0;
    public boolean visible;
}
