package creators;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import activity.result.ActivityResult;

/** Reads parcelled values back; kind says which type (11: ActivityResult). */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 11: {
                // The order ActivityResult.writeToParcel writes: result code, presence flag, intent.
                int resultCode = parcel.readInt();
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(data, resultCode);
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 11:
                return new ActivityResult[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }
}
