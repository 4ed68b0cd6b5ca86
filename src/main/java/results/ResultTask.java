package results;

import app.proto11.SegmentList;
import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.navigation.internal.rh.he_2;

/**
 * Resources answered to the native labeler, run on its worker (rh.he_2.e): kind 12 reports the epoch resources
 * {@code results} (one request record each) that it asked for.
 */
public final class ResultTask implements Runnable {
    public final int kind;
    public final he_2 labeler;
    public final SegmentList results;
    public final boolean flag;

    public ResultTask(int kind, he_2 labeler, SegmentList results, boolean flag) {
        this.kind = kind;
        this.labeler = labeler;
        this.results = results;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind != 12) {
            throw new AssertionError(kind);
        }
        SharedLabelerJni jni = labeler.h;
        jni.nativeReportEpochResources(jni.nativeHandle, results.toByteArray());
    }
}
