package navigation.route;

import app.level.LevelId;

import collect.DefaultState;

import java.io.Serializable;

/**
 * A place a route starts at, passes through or ends at. {@link NavEntity} holds its fields;
 * DEFAULT is the entity with nothing set, used when no place can be made from the request.
 */
public abstract class NavEntityBase implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final NavEntity DEFAULT = createDefault();

    /** This class's logger (app.mapping.support.RouteResult reads it before building an entity). */
    public static final logging.NativeLoader LOADER = logging.NativeLoader.forName("navigation.route.NavEntityBase");

    /** The ENTITY_TYPE_DEFAULT entity with every other field unset. */
    private static NavEntity createDefault() {
        RouteSpecBuilder builder = new RouteSpecBuilder();
        builder.serial = 5;
        builder.primaryBlob = DefaultState.of();
        builder.secondaryBlob = DefaultState.of();
        builder.tertiaryBlob = DefaultState.of();
        builder.payloadA = new byte[0];
        builder.payloadB = new byte[0];
        builder.presenceMask = 8191;
        return builder.build();
    }

    /**
     * A builder with every field at its default: ENTITY_TYPE_DEFAULT, no heading (priority -1,
     * which reads back as "no rank"), empty blobs and payloads, and all presence bits set, so a
     * caller sets only what it has before build().
     */
    public static RouteSpecBuilder newBuilder() {
        RouteSpecBuilder builder = new RouteSpecBuilder();
        builder.serial = 5;
        builder.priority = -1;
        builder.primaryBlob = DefaultState.of();
        builder.secondaryBlob = DefaultState.of();
        builder.tertiaryBlob = DefaultState.of();
        builder.payloadA = new byte[0];
        builder.payloadB = new byte[0];
        builder.presenceMask = 8191;
        return builder;
    }

    /**
     * A builder for the user's own location as a waypoint (app.mapping.support.RouteResult): the
     * entity type of the route's start (1, as RouteSessionFactory gives the camera position), the
     * given position (null when it is not known) and the "your location" name from the context's
     * resources.
     */
    public static RouteSpecBuilder forUserLocation(android.content.Context context, com.google.android.libraries.navigation.internal.pk.h0_2 position) {
        RouteSpecBuilder builder = newBuilder();
        builder.serial = 1;
        builder.origin = position;
        builder.title = context.getString(beyondHal2000.hanyan.R.string.maps_YOUR_LOCATION);
        return builder;
    }

    /** The level (floor) of a building the entity is on, or null. */
    public abstract LevelId getDetails();

    /** Whether the entity names its place by reference (its feature id), as GalnoRelConverter writes it. */
    public boolean hasOrigin() {
        return ((NavEntity) this).featureId != null;
    }

    /** Whether the entity is the user's own location with nothing else known (GalnoRelConverter's short form). */
    public boolean isSimple() {
        return ((NavEntity) this).entityType == 1;
    }

    /** The entity's zoom request (the extra metadata RouteResult fills from TripRequest.filters), or null. */
    public app.proto13.ZoomRequest toZoomRequest() {
        metadata.Metadata packed = ((NavEntity) this).extraMetadata;
        return packed == null ? null : (app.proto13.ZoomRequest) metadata.Metadata.parseFrom(packed, null, app.proto13.ZoomRequest.defaultInstance);
    }

    /** The entity's display name, or null. */
    public String getTitle() {
        return ((NavEntity) this).name;
    }
}
