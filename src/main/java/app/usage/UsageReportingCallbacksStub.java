/*
 * Base binder stub for usage-reporting callbacks. dispatchTransaction unpacks each incoming parcel
 * by transaction code and forwards codes 2, 4 and 5 to onOptInOptionsResult, onRegisterResult and
 * onUnregisterResult. The base versions of those three methods throw IllegalStateException, so a
 * subclass must override each callback its request can produce. NoOpReportingCallbacks and
 * OptInRequestCallbacks override only the unregister and register results. Every other code named
 * in the switch reads its arguments and then throws IllegalStateException, while codes not named
 * return false.
 */
package app.usage;

import android.app.PendingIntent;
import android.os.Parcel;

import app.binder.Condition2;
import app.maps.util.MapsUtils;
import app.optin.DetailsMessage;
import app.optin.Mode;
import app.optin.ReportPayload;
import app.optin.RouteStore;
import app.status.ModeState;

public abstract class UsageReportingCallbacksStub extends Condition2 implements UsageReportingCallbacks {
    public UsageReportingCallbacksStub() {
        super("com.google.android.gms.usagereporting.internal.IUsageReportingCallbacks", 3);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 2:
                // Arguments must be read in the order the sender wrote them, status first and then
                // the options; swapping these two reads would misparse the parcel.
                ModeState modeState = (ModeState) MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                DetailsMessage options = (DetailsMessage) MapsUtils.readParcelable(parcel, DetailsMessage.CREATOR);
                // In every case of this switch, the MapsUtils check comes after the last argument
                // is read and before any callback or throw.
                MapsUtils.checkParcelFullyRead(parcel);
                onOptInOptionsResult(modeState, options);
                return true;
            case 3:
                MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                throw new IllegalStateException("Not implemented.");
            case 4:
                ModeState registerStatus = (ModeState) MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                onRegisterResult(registerStatus);
                return true;
            case 5:
                ModeState unregisterStatus = (ModeState) MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                onUnregisterResult(unregisterStatus);
                return true;
            case 6:
                MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                // Code 6 carries a string list after the status, and it is read in that order
                // before the check.
                parcel.createStringArrayList();
                MapsUtils.checkParcelFullyRead(parcel);
                throw new IllegalStateException("Not implemented.");
            case 7:
                MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                throw new IllegalStateException("Not implemented.");
            case 8:
                MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                // Code 8 carries an int between the status and the ReportPayload.
                parcel.readInt();
                MapsUtils.readParcelable(parcel, ReportPayload.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                throw new IllegalStateException("Not implemented.");
            case 9:
                MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                MapsUtils.readParcelable(parcel, ReportPayload.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                throw new IllegalStateException("Not implemented");
            case 10:
                // Code 10 carries no ModeState, only a PendingIntent.
                MapsUtils.readParcelable(parcel, PendingIntent.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                throw new IllegalStateException("Not implemented");
            case 11:
                MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                throw new IllegalStateException("Not implemented.");
            case 12:
                MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                MapsUtils.readParcelable(parcel, RouteStore.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                throw new IllegalStateException("Not implemented.");
            case 13:
                MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                throw new IllegalStateException("Not implemented.");
            case 14:
                MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                MapsUtils.readParcelable(parcel, Mode.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                throw new IllegalStateException("Not implemented.");
            case 15:
                MapsUtils.readParcelable(parcel, ModeState.CREATOR);
                MapsUtils.readParcelable(parcel, ReportPayload.CREATOR);
                MapsUtils.checkParcelFullyRead(parcel);
                throw new IllegalStateException("Not implemented.");
            // Codes not named above return false, which reports them as unhandled.
            default:
                return false;
        }
    }

    @Override
    public void onRegisterResult(ModeState status) {
        throw new IllegalStateException("Not implemented.");
    }

    @Override
    public void onUnregisterResult(ModeState status) {
        throw new IllegalStateException("Not implemented.");
    }

    @Override
    public void onOptInOptionsResult(ModeState status, DetailsMessage options) {
        throw new IllegalStateException("Not implemented.");
    }
}
