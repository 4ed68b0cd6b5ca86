package com.google.android.libraries.navigation.internal.proto;

import java.util.Map;

/**
 * Base of the generated messages written against another set of readable names; the same runtime
 * as {@link b0_2}, whose operations arrive through {@link #dynamicMethod}.
 */
public abstract class GeneratedMessage extends b0_2 implements Kind {
    /** The default instance of each message class (the same map as {@link b0_2#aC}). */
    public static final Map defaultInstanceMap = b0_2.aC;

    /**
     * The top bit is set while the message may still be changed; the low 31 bits cache the written
     * size, all ones while it is not known (see {@link b0_2#aA}).
     */
    public int memoizedSerializedSize = 0xFFFFFFFF;

    @Override
    void markBuilt() {
        super.markBuilt();
        memoizedSerializedSize &= 0x7FFFFFFF;
    }

    /** Runs one of the message operations (see {@link b0_2}). */
    public abstract Object dynamicMethod(int method, GeneratedMessage arg);

    @Override
    public final Object bo(int method, b0_2 arg) {
        return dynamicMethod(method, (GeneratedMessage) arg);
    }

    /** Marks the message built; see {@link b0_2#p$1}. */
    public final void initialize() {
        p$1();
    }

    // parsePartialFrom and checkMessageInitialized are b0_2's: they serve every message class.
}
