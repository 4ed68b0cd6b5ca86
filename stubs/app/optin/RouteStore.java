// Stand-in for a Play services usage-reporting parcelable that the service sends with
// callback codes app.usage.UsageReportingCallbacksStub reads and then rejects; Play services is not
// served here and the tree gives none of its fields, so it carries none.
package app.optin;

import android.os.Parcel;
import android.os.Parcelable;

public final class RouteStore implements Parcelable {
    public static final Parcelable.Creator<RouteStore> CREATOR = new Parcelable.Creator<RouteStore>() {
        @Override
        public RouteStore createFromParcel(Parcel parcel) {
            return new RouteStore();
        }

        @Override
        public RouteStore[] newArray(int size) {
            return new RouteStore[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
