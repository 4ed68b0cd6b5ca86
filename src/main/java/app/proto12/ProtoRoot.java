/*
 * Defines a fieldless message type in the same package as ElementWrapper, dispatched through bo
 * like the message types in app.config6. Static initialization runs in textual order: it creates
 * defaultInstance, runs p$1 on it, registers it through b0_2.aC.put, and only then assigns
 * DEFAULT_INSTANCE. So inside the static block DEFAULT_INSTANCE is still null, and afterwards both
 * names refer to the same object.
 */
package app.proto12;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

// -------------------------------------------------------------
// ProtoRoot
// -------------------------------------------------------------
public final class ProtoRoot extends b0_2 implements h1_2 {
    public static final ProtoRoot defaultInstance = new ProtoRoot();
    private static volatile m1_2 parser;

    static {
        // Uses defaultInstance, not DEFAULT_INSTANCE, because the latter is assigned after this
        // block.
        defaultInstance.p$1();
        b0_2.aC.put(ProtoRoot.class, defaultInstance);
    }

    @Override
    public final Object bo(int methodId, b0_2 arg) {
        // Id 1 maps to case 0 and id 7 to case 6; id 2 and others fall to default.
        switch (methodId - 1) {
            case 0 -> { // IS_INITIALIZED
                return (byte) 1;
            }
            case 2 -> { // BUILD_DESCRIPTOR
                // Passes null instead of an array and builds a new descriptor on every call.
                return new q1_2(defaultInstance, "", null);
            }
            case 3 -> { // NEW_MUTABLE
                return new ProtoRoot();
            }
            case 4 -> { // NEW_BUILDER
                // Always wraps the shared default, so callers get the same parent whichever
                // instance bo runs on.
                return new ElementWrapper(defaultInstance);
            }
            case 5 -> { // GET_DEFAULT
                return defaultInstance;
            }
            case 6 -> { // GET_PARSER
                // Double-checked creation on the volatile field: one lock-free read, then a
                // recheck under the class lock.
                m1_2 liteParser = ProtoRoot.parser;
                if (liteParser == null) {
                    synchronized (ProtoRoot.class) {
                        liteParser = ProtoRoot.parser;
                        if (liteParser == null) {
                            liteParser = new w_2(defaultInstance);
                            ProtoRoot.parser = liteParser;
                        }
                    }
                }
                return liteParser;
            }
            default -> {
                // Unlisted ids throw NullPointerException.
                throw null;
            }
        }
    }

    /** The default instance, under the other name its users give it. */
    public static final ProtoRoot DEFAULT_INSTANCE = defaultInstance;
}
