package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A route summary's statistics (LocationMessage2.statistics, presence bit 1024), as TripLabelProvider reads them. */
public final class Statistics extends FieldlessMessage {
    public static final Statistics DEFAULT_INSTANCE = register(new Statistics());

    /** The default instance, under the other name its users give it. */
    public static final Statistics defaultInstance = DEFAULT_INSTANCE;

    /** The cycling route's label entries (app.proto13.RouteId each), as TripLabelProvider reads them; nothing in the tree writes them. */
    public java.util.List payload = java.util.Collections.emptyList();
}
