package app.map7;

import java.util.function.ToLongFunction;

// LongFieldExtractor's kind 0, moved (same lines) out of app.map7.LongFieldExtractor: no caller in the
// tree; out of the build until BatchEntry lands.
public final class LongFieldExtractorKinds implements ToLongFunction {
    public final int kind;
    public LongFieldExtractorKinds(int i2) {
        this.kind = i2;
    }
    public static final LongFieldExtractorKinds lengthExtractor = new LongFieldExtractorKinds(0);

    @Override
    public final long applyAsLong(Object obj) {
        switch(this.kind) {
            case 0:
                return ((BatchEntry)obj).sizeBytes;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
