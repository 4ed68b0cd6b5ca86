/*
 * Parcelable holder for a set of CursorWindows, together with column names, a row count, extras
 * and a version. It frees the windows' references once its own reference count reaches zero. The
 * count starts at one. close, writeToParcel with flag bit 1 set, and finalize all release through
 * releaseWindows, which holds the object's lock while it counts down.
 */
package app.window;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;

import app.common.CommonUtils;
import app.parcel.ParcelableInt;

public final class WindowDataHolder extends ParcelableInt implements Closeable {
    public static final Parcelable.Creator<WindowDataHolder> CREATOR = new creators.ParcelCreator(3);
    /**
     * Starts at 1. Each releaseWindows call lowers it, and the windows are released only on the
     * call that brings it to exactly 0.
     */
    public int refCount;
    public Bundle metadata;
    public final String[] columnNames;
    public final int version;
    public final CursorWindow[] windows;
    public final int rowCount;
    public final Bundle extras;
    public int[] windowStartPositions;

    static {
        new ArrayList<>();
        new HashMap<>();
    }

    public WindowDataHolder(int version, String[] columnNames, CursorWindow[] windows, int rowCount, Bundle extras) {
        super(0);
        refCount = 1;
        this.version = version;
        this.columnNames = columnNames;
        this.windows = windows;
        this.rowCount = rowCount;
        this.extras = extras;
    }

    @Override
    public final void close() {
        releaseWindows();
    }

    // Releases the windows if the holder was never closed.
    @Override
    public final void finalize() throws Throwable {
        try {
            // An empty windows array has nothing to release, so finalization skips the locking
            // entirely.
            if (windows.length > 0) {
                int count;
                synchronized (this) {
                    count = refCount;
                }
                if (count > 0) {
                    synchronized (this) {
                        // Forcing the count to 1 makes the following release reach 0 and free the
                        // windows; for example, a count of 3 becomes 1 and then 0. A count of 0 or
                        // less was already released and is skipped by the check above.
                        if (refCount > 1) {
                            refCount = 1;
                        }
                        releaseWindows();
                    }
                }
            }
        } finally {
            super.finalize();
        }
    }

    public final void releaseWindows() {
        synchronized (this) {
            if (--refCount == 0) {
                for (CursorWindow releaseReference : windows) {
                    releaseReference.releaseReference();
                }
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each value is tagged with a field id, 1 to 4 or 1000. The header opened here is closed
        // after the last field, so its size covers all of them.
        int header = CommonUtils.writeHeaderStart(parcel, 20293);
        String[] names = columnNames;
        // Null column names and null extras are left out instead of being written, so a reader
        // must treat their ids as absent.
        if (names != null) {
            int columnsHeader = CommonUtils.writeHeaderStart(parcel, 1);
            parcel.writeStringArray(names);
            CommonUtils.finishSizeTag(parcel, columnsHeader);
        }
        CommonUtils.writeParcelableArray(parcel, 2, this.windows, i);
        int count = this.rowCount;
        // rowCount, and version below, are written as four-byte ints with inline size tags.
        CommonUtils.writeSizeTag(parcel, 3, 4);
        parcel.writeInt(count);
        Bundle bundle = this.extras;
        if (bundle != null) {
            int extrasHeader = CommonUtils.writeHeaderStart(parcel, 4);
            parcel.writeBundle(bundle);
            CommonUtils.finishSizeTag(parcel, extrasHeader);
        }
        CommonUtils.writeSizeTag(parcel, 1000, 4);
        parcel.writeInt(version);
        CommonUtils.finishSizeTag(parcel, header);
        // Flag bit 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE. When the holder is written as a
        // return value, its own reference is released after writing.
        if ((i & 1) != 0) {
            releaseWindows();
        }
    }
}
