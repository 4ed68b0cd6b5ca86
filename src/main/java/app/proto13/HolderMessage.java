package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A route's features (RouteParams.features): each a RouteId whose flags name the feature's type (RouteCalloutFactory). */
public final class HolderMessage extends FieldlessMessage {
    public static final HolderMessage DEFAULT_INSTANCE = register(new HolderMessage());

    /** The default instance, under the other name its users give it. */
    public static final HolderMessage defaultInstance = DEFAULT_INSTANCE;

    /** The features (RouteId). */
    public com.google.android.libraries.navigation.internal.proto.s0 payload = com.google.android.libraries.navigation.internal.proto.p1_2.e;
}
