package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.maps.MapUtils;
import app.notification4.FeatureVersion;

/**
 * The Parcelable.Creator of FeatureVersion: ParcelableCreator's type 21, moved here with the same
 * lines under the kind-switched rule (its case read the fields into notification.NotificationEntry,
 * the same four fields as FeatureVersion: 1 name, 2 fallback version, 3 version (-1 when absent),
 * 4 fully rolled out). ParcelableCreator's case 21 delegates here.
 */
public final class FeatureVersionCreator implements Parcelable.Creator<FeatureVersion> {

    @Override
    public FeatureVersion createFromParcel(Parcel parcel) {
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

    @Override
    public FeatureVersion[] newArray(int size) {
        return new FeatureVersion[size];
    }
}
