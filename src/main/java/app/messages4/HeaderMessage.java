package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * A route marker's point condition (RouteMarker's message info names this class for its `points` list), as
 * mapcore's FeatureFilterMatcher reads it: a kind (0 never matches, 1 overlap, 2 containment) and its sorted points.
 * Its own message info is not in the tree (field numbers not given), so parsed bytes never set them: kind 0 and no
 * points until the numbers are known.
 */
public final class HeaderMessage extends FieldlessMessage {
    public static final HeaderMessage DEFAULT_INSTANCE = register(new HeaderMessage());

    /** 0: never matches; 1: the points overlap the feature's; 2: the feature's points contain them. */
    public int kind;
    /** The condition's points (app.messages4.CoordinateMessage), sorted by x then y. */
    public com.google.android.libraries.navigation.internal.proto.s0 points = com.google.android.libraries.navigation.internal.proto.p1_2.e;
}
