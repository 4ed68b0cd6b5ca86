package app.map7;

import com.google.android.libraries.geo.navcore.guider.jni.RouteGuiderJni;

import java.util.function.ToLongFunction;

// Reads a field of RouteGuiderJni (its native handle). Kind 0 (a BatchEntry's size; no caller in the
// tree) moved, same lines, to LongFieldExtractorKinds (out of the build until BatchEntry lands).
public final class LongFieldExtractor implements ToLongFunction {
    public final int kind;
    public LongFieldExtractor(int i2) {
        this.kind = i2;
    }
    public static final LongFieldExtractor nativeExtractor = new LongFieldExtractor(1);

    @Override
    public final long applyAsLong(Object obj) {
        // Every kind takes the RouteGuiderJni path, and a mismatched object throws ClassCastException.
        switch(this.kind) {
            default:
                var ref = (RouteGuiderJni)obj;
                int constant= RouteGuiderJni.b;
                return ref.a;
        }
    }
}
