package app.proto12;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * The value of MessageExtensions.routeRequestSettings (field 33356690 on a label request), as
 * labels/LabelBuilder reads it: bit 1 of mode selects placemark labels, and level picks which.
 * Those are the only fields a reader names.
 */
public final class PlacemarkSettings extends FieldlessMessage {
    public static final PlacemarkSettings DEFAULT_INSTANCE = register(new PlacemarkSettings());

    public int mode;
    public int level;
}
