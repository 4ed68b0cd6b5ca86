/*
 * A ToLongFunction whose behaviour is chosen by an int kind fixed at construction; two shared
 * instances cover the two branches.
 */
package app.map7;

import com.google.android.libraries.geo.navcore.guider.jni.RouteGuiderJni;

import java.util.function.ToLongFunction;

// Kind 0 reads a BatchEntry's size, any other kind reads a field of RouteGuiderJni
public final class LongFieldExtractor implements ToLongFunction {
    /**
     * Read on every applyAsLong call; an argument of the wrong type for the kind fails with
     * ClassCastException.
     */
    public final int kind;
    public LongFieldExtractor(int i2) {
        this.kind = i2;
    }
    /**
     * Kind 1 falls into the default branch, so it reads the native object's field.
     */
    public static final LongFieldExtractor nativeExtractor = new LongFieldExtractor(1);
    public static final LongFieldExtractor lengthExtractor = new LongFieldExtractor(0);

    @Override
    public final long applyAsLong(Object obj) {
        switch(this.kind) {
            case 0:
                return ((BatchEntry)obj).sizeBytes;
            default:
                var ref = (RouteGuiderJni)obj;
                int constant= RouteGuiderJni.b;
                // Returns field a of the cast object as the long result.
                return ref.a;
        }
    }
}
