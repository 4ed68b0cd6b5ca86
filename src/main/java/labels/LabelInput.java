package labels;

import app.messages4.RouteRequest2;

import com.google.android.libraries.geo.mapcore.internal.model.aa_2;

/**
 * One label read from a vector tile, as the labeler places it: the tile's label message, the rank
 * of its marker, the feature it belongs to and whether it is drawn for navigation.
 */
public final class LabelInput {
    /** The tile's label message; null for a label with no message. */
    public final RouteRequest2 request;
    /** Rank of the label's marker within its tile; lower ranks are placed first. */
    public final int rank;
    /** True for labels drawn for navigation (e.g. navigation ads). */
    public final boolean forNavigation;
    /** Presence bit 2 of the label message: the label is flagged and filtered out when asked. */
    public final boolean flagged;
    /** Id of the feature the label names; -1 when the label names none. */
    public final long featureId;

    public LabelInput(RouteRequest2 request, int rank, boolean forNavigation, boolean flagged, long featureId) {
        this.request = request;
        this.rank = rank;
        this.forNavigation = forNavigation;
        this.flagged = flagged;
        this.featureId = featureId;
    }

    /**
     * Where the label sits (a point or a path); set by {@link #create}, null for labels built
     * with the constructor.
     */
    public AnchorSource anchor;

    /**
     * The model state of the tile the label came from (its style table and bind state, as a vector
     * tile hands it to create); null when none was given, and the label's resolver then uses its
     * own default (LayerModelResolver.defaultState).
     */
    public aa_2 modelContext;

    /**
     * The input for a label message placed at anchor: rank, navigation flag, flag (presence bit 2
     * of a tile label) and feature id (-1 for none) are kept with the anchor and the tile state.
     * The tile key and the other context arguments (null at every caller) are not held by the input.
     */
    public static LabelInput create(RouteRequest2 request, Object tileKey, aa_2 tileState, int rank,
            boolean forNavigation, Object context, AnchorSource anchor, Object style, Object extra,
            boolean flagged, long featureId) {
        LabelInput input = new LabelInput(request, rank, forNavigation, flagged, featureId);
        input.anchor = anchor;
        input.modelContext = tileState;
        return input;
    }

    /**
     * The input of a registered tile's label message at anchor (RegisteredTile): not drawn for
     * navigation, not flagged, naming no feature; the tile key and spec are not held.
     */
    public static LabelInput create(RouteRequest2 request, Object tileKey, int rank, Object tileSpec, AnchorSource anchor) {
        return create(request, tileKey, null, rank, false, null, anchor, null, null, false, -1L);
    }

    /** The feature ids the label message enables (its ids list), as the style resolver reads them. */
    public static idsets.Filter toView(RouteRequest2 request) {
        java.util.List ids = request == null ? java.util.List.of() : (java.util.List) request.ids;
        long[] values = new long[ids.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Number) ids.get(i)).longValue();
        }
        return new idsets.Filter(values);
    }

    /**
     * What kind of label the input is, as LabelBuilder picks its render layer by: an info window,
     * a traffic incident, a label kind number (6 transit vehicle, 8 explore cluster, 9 bike share, 11
     * the blue dot's callout), the label's flags (bits below) and icon flags; whether a tap picks its
     * items. No maker in the tree sets them: a tile label is none of these.
     */
    public boolean isInfoWindow;
    public boolean isTrafficIncident;
    public int type;
    public boolean supportsItemHit;
    /** Bits: 1 star, 2 ad, 4 search result, 8 has an icon, 16 my maps, 32 placemark, 64 tracked, 128 clickable, 256 not collidable. */
    public int labelFlags;
    public int iconFlags;
    /** The label's guidance part (its step and extras), or null. */
    public app.proto11.RouteGuidance guidance;
    /** The message a registered tile is looked up under when the label's own is not registered, or null. */
    public RouteRequest2 fallbackRequest;

    public final boolean isStar() {
        return (labelFlags & 1) != 0;
    }

    public final boolean isAd() {
        return (labelFlags & 2) != 0;
    }

    public final boolean isSearchResult() {
        return (labelFlags & 4) != 0;
    }

    public final boolean hasIcon() {
        return (labelFlags & 8) != 0;
    }

    public final boolean isMyMaps() {
        return (labelFlags & 16) != 0;
    }

    public final boolean isPlacemark() {
        return (labelFlags & 32) != 0;
    }

    public final boolean isTracked() {
        return (labelFlags & 64) != 0;
    }

    public final boolean isClickable() {
        return (labelFlags & 128) != 0;
    }

    public final boolean isCollidable() {
        return (labelFlags & 256) == 0;
    }

    public final int iconFlags() {
        return iconFlags;
    }

    public final app.proto11.RouteGuidance guidance() {
        return guidance;
    }

    public final RouteRequest2 fallbackRequest() {
        return fallbackRequest;
    }

    /** Where the label sits (its anchor source). */
    public final AnchorSource modelKey() {
        return anchor;
    }

    /** Whether the label's lines stack vertically (LabelLayout's orientation 2). */
    public boolean vertical;

    /** The label's point extension (its instance y: a style by table position when nonzero). */
    public final app.messages4.PointPair getPoint() {
        return (app.messages4.PointPair) request.a(app.messages4.ProtoExtensions.routeRequestPointPair);
    }

    /** The layer the label message names, whose style sections the renderer holds. */
    public final int getLayer() {
        return request.level;
    }

    public final aa_2 getModelContext() {
        return this.modelContext;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    /** The tile's label message. */
    public final RouteRequest2 request() {
        return this.request;
    }

    /** The id of the feature the label names, -1 for none. */
    public final long featureId() {
        return this.featureId;
    }

    @Override
    public final String toString() {
        return "LabelInput{rank=" + this.rank + ", featureId=" + this.featureId + ", forNavigation="
                + this.forNavigation + ", flagged=" + this.flagged + "}";
    }

    /** The picked label's route and whether it has tolls (RouteRequestFactory's request parameters); no file sets them. */
    public map.render.LatLngKey route;
    public boolean hasTolls;

    public final map.render.LatLngKey getRoute() {
        return route;
    }

    /**
     * How the labeler orders inputs (LabelComparator): the primary, secondary and tertiary classes
     * go first in that order, then the priority buckets, where labels of one sort key (-1: none)
     * share the highest priority of those the filter accepts; then tier and the placing order
     * (the rank). No maker in the tree sets the classes or a sort key: a tile label has none.
     */
    public boolean primary;
    public boolean secondary;
    public boolean tertiary;
    public long sortKey = -1L;

    public final boolean isPrimary() {
        return primary;
    }

    public final boolean isSecondary() {
        return secondary;
    }

    public final boolean isTertiary() {
        return tertiary;
    }

    public final boolean hasSortKey() {
        return sortKey != -1L;
    }

    public final long getSortKey() {
        return sortKey;
    }

    /** The label message (its priority, tier, settings and route), or its default when the label has none. */
    public final RouteRequest2 getProto() {
        return request == null ? RouteRequest2.defaultInstance : request;
    }

    /** The order the label is placed in among equals: its rank. */
    public final int getOrder() {
        return rank;
    }

    /** The id of the feature the label names (featureId), -1 for none. */
    public final long getId() {
        return featureId;
    }
}
