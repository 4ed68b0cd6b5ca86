package tasks;

import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.navigation.internal.rh.he_2;

/**
 * A reply to the native labeler, run on its worker (rh.he_2.e): kind 4 answers style table request
 * {@code requestId} with {@code payload} (empty when there is none).
 */
public final class LabelResponseTask implements Runnable {
    public final he_2 labeler;
    public final long requestId;
    public final byte[] payload;
    public final int kind;

    public LabelResponseTask(he_2 labeler, long requestId, byte[] payload, int kind) {
        this.labeler = labeler;
        this.requestId = requestId;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new AssertionError(kind);
        }
        SharedLabelerJni jni = labeler.h;
        jni.nativeReportStyleTable(jni.nativeHandle, requestId, payload);
    }
}
