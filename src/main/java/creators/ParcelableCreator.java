package creators;

import android.os.Parcel;
import android.os.Parcelable;

import maneuver.ManeuverDescriptor;

// Types 1 and 21 stay here; the other types (and writeEntityToParcel, the writer of type 11's
// layout) moved, same lines, to ParcelableCreatorKinds (out of the build) under the kind-switched
// rule: nothing in the build creates them and their classes are not in the build.
/**
 * One Creator serves 26 types, chosen by type. createFromParcel and newArray switch on the same
 * values and must stay in step. Types other than 1 and 21 run in ParcelableCreatorKinds.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 1:
                return ManeuverDescriptor.CREATOR.createFromParcel(parcel);
            case 21:
                return new FeatureVersionCreator().createFromParcel(parcel);
            default:
                throw new AssertionError(this.type);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Each case must return an array of the same class that createFromParcel builds for that
        // type.
        switch (this.type) {
            case 1:
                return ManeuverDescriptor.CREATOR.newArray(size);
            case 21:
                return new FeatureVersionCreator().newArray(size);
            default:
                throw new AssertionError(this.type);
        }
    }
}
