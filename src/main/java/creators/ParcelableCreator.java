package creators;

import android.os.Parcel;
import android.os.Parcelable;

import maneuver.ManeuverDescriptor;
import app.maps.MapUtils;
import app.notification4.FeatureVersion;

// Types 1 and 21 stay here; the other types (and writeEntityToParcel, the writer of type 11's
// layout) are in ParcelableCreatorKinds (out of the build): nothing in the build creates them and
// their classes are not in the build.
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
                return new ManeuverDescriptor(parcel);
            case 21: {
                int end = MapUtils.readHeader(parcel);
                int count = 0;
                boolean enabled = false;
                // timestamp stays -1 when field 3 is absent.
                long timestamp = -1;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = MapUtils.createString(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId == 3) {
                            timestamp = MapUtils.readLong(parcel, header);
                        } else if (fieldId != 4) {
                            MapUtils.skipField(parcel, header);
                        } else {
                            enabled = MapUtils.readBoolean(parcel, header);
                        }
                    } else {
                        count = MapUtils.readInt(parcel, header);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                return new FeatureVersion(name, count, timestamp, enabled);
            }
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
                return new ManeuverDescriptor[size];
            case 21:
                return new FeatureVersion[size];
            default:
                throw new AssertionError(this.type);
        }
    }
}
