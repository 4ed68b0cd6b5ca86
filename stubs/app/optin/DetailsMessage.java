// Stand-in for Play services' usage-reporting opt-in options (the parcelable that the usage
// reporting service answers an opt-in options request with); Play services is not served here.
package app.optin;

import android.os.Parcel;
import android.os.Parcelable;

/** The user's usage-reporting opt-in state (1: opted in). */
public final class DetailsMessage implements Parcelable {
    public static final Parcelable.Creator<DetailsMessage> CREATOR = new Parcelable.Creator<DetailsMessage>() {
        @Override
        public DetailsMessage createFromParcel(Parcel parcel) {
            return new DetailsMessage(parcel.readInt());
        }

        @Override
        public DetailsMessage[] newArray(int size) {
            return new DetailsMessage[size];
        }
    };

    public final int optInState;

    public DetailsMessage(int optInState) {
        this.optInState = optInState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(optInState);
    }
}
