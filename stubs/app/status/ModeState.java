package app.status;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Play-services result status that the usage-reporting service sends to the app's
 * callbacks over its binder (Play services is not served here): a status code (0 = success, this stand-in's own choice) with an
 * optional message. Written from its callers only (UsageReportingCallbacksStub reads it with CREATOR,
 * the callbacks test isSuccess()); the parcel holds the code, then the message.
 */
public final class ModeState implements Parcelable {
    public static final Parcelable.Creator<ModeState> CREATOR = new Parcelable.Creator<ModeState>() {
        @Override
        public ModeState createFromParcel(Parcel parcel) {
            return new ModeState(parcel.readInt(), parcel.readString());
        }

        @Override
        public ModeState[] newArray(int size) {
            return new ModeState[size];
        }
    };

    public final int statusCode;
    public final String statusMessage;

    public ModeState(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeString(statusMessage);
    }
}
