/*
 * Holds three int fields, tilt, bearing and zoom, and serves its b0_2 superclass through one
 * dispatch method, bo, which maps an op code to a result. A shared DEFAULT_INSTANCE is built and
 * registered when the class loads, and the builder, the parser and the q1_2 object that bo hands
 * out are all made from it. The parser is made on first request and then cached for all later
 * calls.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Camera extends b0_2 implements h1_2 {
    /**
     * Volatile so that a parser stored under the class lock is seen fully built by threads that
     * read it without locking.
     */
    private static volatile m1_2 cachedParser;
    public static final Camera DEFAULT_INSTANCE = new Camera();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned here;
        // placing this block above that field would pass null.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Camera.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts at 2 in each new instance; bo returns it for op 1 and overwrites it with 0 or 1 for
     * any op it does not otherwise handle.
     */
    private byte memoizedInitialized = 2;
    public int tilt;
    public int bearing;
    public int zoom;

    @Override
    public final Object bo(int op, b0_2 arg) {
        // Example: op 1 gives selector 0 and returns memoizedInitialized, and op 7 gives 6 and
        // returns the parser. Op 2 gives 1, which no test matches, so it reaches the innermost
        // branch.
        int selector = op - 1;
        if (selector != 0) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            if (selector != 6) {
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
                                    synchronized (Camera.class) {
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
                        return new CameraBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new Camera();
                }
            } else {
                Object[] fields = new Object[]{"", "", ""};
                Camera defaultInstance = DEFAULT_INSTANCE;
                return new q1_2(defaultInstance, "", fields);
            }
        } else {
            return this.memoizedInitialized;
        }
    }
}
