/*
 * Rebuilds one of three parcelled types from a Parcel, chosen by the kind fixed at construction.
 * createFromParcel and newArray switch on the same three kinds, and any other kind throws
 * IllegalStateException in both. IntentSenderRequest and ActivityResult are read as plain
 * sequential values. WindowDataHolder uses a framed layout: an outer header, then field headers
 * each carrying an id and a size, with fieldSize decoding the size for both levels.
 */
package creators;

import android.content.Intent;
import android.content.IntentSender;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import activity.result.ActivityResult;
import activity.result.IntentSenderRequest;
import app.window.WindowDataHolder;

/**
 * Reads parcelled values back; kind says which type (3: WindowDataHolder, 11: ActivityResult,
 * 12: IntentSenderRequest).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The cases are listed 3, 12, 11 rather than in numeric order; newArray uses the same
        // order and must cover the same kinds.
        switch (kind) {
            case 3:
                return readWindowDataHolder(parcel);
            case 12: {
                // The order IntentSenderRequest.writeToParcel writes: sender, fill-in intent, mask, values.
                IntentSender sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intent fillIn = parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(sender, fillIn, flagsMask, flagsValues);
            }
            case 11: {
                // The order ActivityResult.writeToParcel writes: result code, presence flag, intent.
                int resultCode = parcel.readInt();
                // A zero presence int means no intent was written, so data stays null and no
                // intent bytes are consumed.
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
            case 3:
                return new WindowDataHolder[size];
            case 12:
                return new IntentSenderRequest[size];
            case 11:
                return new ActivityResult[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    /**
     * Reads what WindowDataHolder.writeToParcel writes: one header (id 20293) around fields 1
     * column names, 2 cursor windows, 3 row count, 4 extras and 1000 version; each field header
     * holds its id in the low 16 bits and its size in the high 16 (0xffff: the size follows).
     * Unknown fields are skipped.
     */
    private static WindowDataHolder readWindowDataHolder(Parcel parcel) {
        // fieldSize may read an extra size int, and it runs before dataPosition is taken, so end
        // is measured from the start of the body and not from the header.
        int outerSize = fieldSize(parcel, parcel.readInt());
        int end = parcel.dataPosition() + outerSize;
        String[] columnNames = null;
        CursorWindow[] windows = null;
        int rowCount = 0;
        Bundle extras = null;
        int version = 0;
        // Fields that never appear keep the starting values above: null arrays and bundle, and a
        // row count and version of 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = fieldSize(parcel, header);
            int start = parcel.dataPosition();
            // Example: header 0x00080003 gives id 3 and size 8, so rowCount reads 4 bytes and the
            // reset below skips the remaining 4.
            switch (header & 0xffff) {
                case 1:
                    columnNames = parcel.createStringArray();
                    break;
                case 2: {
                    int count = parcel.readInt();
                    windows = new CursorWindow[count];
                    for (int index = 0; index < count; index++) {
                        // Each window slot starts with a presence int, and zero leaves that slot
                        // null. A nonzero value is followed by the body's length, which lets the
                        // loop jump past the body whatever CursorWindow's creator consumed.
                        if (parcel.readInt() != 0) {
                            int length = parcel.readInt();
                            int bodyStart = parcel.dataPosition();
                            windows[index] = CursorWindow.CREATOR.createFromParcel(parcel);
                            parcel.setDataPosition(bodyStart + length);
                        }
                    }
                    break;
                }
                case 3:
                    rowCount = parcel.readInt();
                    break;
                case 4:
                    extras = parcel.readBundle(ParcelCreator.class.getClassLoader());
                    break;
                case 1000:
                    version = parcel.readInt();
                    break;
                default:
                    break;
            }
            // Moving to start plus the declared size makes each field use exactly its size,
            // whether it was read fully, partly or, for an unknown id, not at all.
            parcel.setDataPosition(start + size);
        }
        // A last field whose declared size runs past end leaves the position beyond end, so the
        // mismatch is caught here.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new WindowDataHolder(version, columnNames, windows, rowCount, extras);
    }

    private static int fieldSize(Parcel parcel, int header) {
        // Example: header 0x00100001 gives size 16 with no extra read. Header 0xffff0002 has all
        // of the upper 16 bits set, so the real size is taken from the next int and the position
        // advances past it.
        return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : (header >>> 16) & 0xffff;
    }
}
