/*
 * Holds three ColorScheme points, a nested Camera and a start and end index, and answers its b0_2
 * superclass through bo, which maps op codes to results. The shared DEFAULT_INSTANCE, registered
 * at class load, is the source for the SegmentBuilder, the lazily cached parser and the q1_2
 * object. A per-instance byte, starting at 2 and returned for op 1, is rewritten to 0 or 1 by any
 * op that bo does not handle.
 */
package app.messages5;

import app.colors.ColorScheme;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Segment extends b0_2 implements h1_2 {
    private static volatile m1_2 cachedParser;
    public static final Segment DEFAULT_INSTANCE = new Segment();

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Segment.class, DEFAULT_INSTANCE);
    }

    private ColorScheme controlPoint;
    private ColorScheme endPoint;
    public ColorScheme startPoint;
    private byte memoizedInitialized = 2;
    /**
     * camera and the three points start null, and both indexes start at 0, until they are set.
     */
    public Camera camera;
    public int startIndex;
    public int endIndex;

    /**
     * Instance initializers, including the one for memoizedInitialized, finish before this body
     * runs.
     */
    public Segment() {
        // Reads the shared empty array; the value is not used.
        Object[] objArr = p1_2.d;
    }

    @Override
    public final Object bo(int op, b0_2 arg) {
        int selector = op - 1;
        if (selector != 0) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            if (selector != 6) {
                                // Example trace: bo(9, x) gives selector 8, which no test matches,
                                // so the byte becomes 1 for a non-null x and the call returns
                                // null.
                                if (arg == null) {
                                    selector = 0;
                                } else {
                                    selector = 1;
                                }
                                this.memoizedInitialized = (byte) selector;
                                return null;
                            } else {
                                m1_2 parser = cachedParser;
                                if (parser == null) {
                                    synchronized (Segment.class) {
                                        parser = cachedParser;
                                        if (parser == null) {
                                            parser = new w_2(DEFAULT_INSTANCE);
                                            cachedParser = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new SegmentBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new Segment();
                }
            } else {
                // Six entries, all empty strings, created afresh each time op 3 is requested.
                Object[] fields = new Object[]{"", "", "", "", "", ""};
                Segment defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", fields);
            }
        } else {
            return this.memoizedInitialized;
        }
    }
}
