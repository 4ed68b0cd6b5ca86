/*
 * Holds one level field guarded by a presence bit and answers bo calls with its default instance,
 * a new instance, a builder or a parser.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A message type of this package (MapRendererController sets the fields below). */
public final class LevelRequest extends b0_2 implements h1_2 {
    public static final LevelRequest DEFAULT_INSTANCE;
    /** The labeler's level request (MapRendererController): the level, presence bit 1. */
    public int bitField0;
    public app.settings3.LevelIndex level;

    static {
        // The default instance is built and stored once when the class loads, then registered
        // under LevelRequest.class.
        LevelRequest defaultInstance = new LevelRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(LevelRequest.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Switches on method minus one and ignores arg: bo(1) gives byte 1, bo(5) a
        // LevelRequestBuilder on DEFAULT_INSTANCE, bo(7) a parser, while bo(2), zero, negatives
        // and values above 7 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LevelRequest();
            case 4:
                return new LevelRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link LevelRequest}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
