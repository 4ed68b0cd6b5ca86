package maneuver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of {@link ManeuverDescriptor} (the maneuver-icon kind of the tree's shared
 * creators.ParcelableCreator, type 1): reads a descriptor back from the four ints its
 * writeToParcel writes.
 */
public final class ManeuverDescriptorCreator implements Parcelable.Creator<ManeuverDescriptor> {
    @Override
    public ManeuverDescriptor createFromParcel(Parcel parcel) {
        return new ManeuverDescriptor(parcel);
    }

    @Override
    public ManeuverDescriptor[] newArray(int size) {
        return new ManeuverDescriptor[size];
    }
}
