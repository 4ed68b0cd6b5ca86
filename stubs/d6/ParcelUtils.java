// Stand-in for Play services' parcel helper class; the app only reads FLAG (which loads the class).
package d6;

/** Helpers for reading and writing parcels of Play services' Binder interfaces. */
public final class ParcelUtils {
    /** Flags written with a parcelable value: none. */
    public static final int FLAG = 0;

    private ParcelUtils() {
    }
}
