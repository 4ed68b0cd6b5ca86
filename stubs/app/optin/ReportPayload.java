// Stand-in for a Play services usage-reporting parcelable that the service sends with
// callback codes app.usage.UsageReportingCallbacksStub reads and then rejects; Play services is not
// served here and the tree gives none of its fields, so it carries none.
package app.optin;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReportPayload implements Parcelable {
    public static final Parcelable.Creator<ReportPayload> CREATOR = new Parcelable.Creator<ReportPayload>() {
        @Override
        public ReportPayload createFromParcel(Parcel parcel) {
            return new ReportPayload();
        }

        @Override
        public ReportPayload[] newArray(int size) {
            return new ReportPayload[size];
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
