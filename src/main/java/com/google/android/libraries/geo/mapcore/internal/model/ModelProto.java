/*
 * Message type with six int fields whose bo method answers numbered requests by returning a byte,
 * field layout info, a new instance, a builder, the shared default or a lazily built parser. The
 * static block creates the default instance, runs p$1 on it and registers it in b0_2.aC under this
 * class.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.messages5.FeatureFilter;

/**
 * A model in proto buffer form.
 */
public final class ModelProto extends b0_2 implements h1_2 {
    public int presenceBits;
    public int x;
    public int y;
    public int zoom;
    public int tileType;
    public int version;
    /**
     * Volatile, so a parser stored by one thread is seen fully built by threads that read it
     * outside the lock.
     */
    private static volatile m1_2 parser;

    static {
        ModelProto modelBuilder = new ModelProto();
        (DEFAULT_INSTANCE = modelBuilder).p$1();
        b0_2.aC.put(
                ModelProto.class, modelBuilder);
    }

    public static final ModelProto DEFAULT_INSTANCE;

    @Override
    public final Object bo(int i, b0_2 instance) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // A request of 2, or any request outside 1 to 7, lands here and throws a
                // NullPointerException.
                throw null;
            case 2: {
                Object[] objArr = {"", "", "", "", "", FeatureFilter.TYPE_ONE, ""};
                ModelProto entry = DEFAULT_INSTANCE;
                return new q1_2(entry, "", objArr);
            }
            case 3:
                return new ModelProto();
            case 4:
                return new ModelProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
        }
        // Lazily creates the parser with double-checked locking.
        m1_2 p = parser;
        if (p == null) {
            synchronized (ModelProto.class) {
                // Re-read under the lock so that a parser built by another thread in the meantime
                // is kept.
                p = parser;
                if (p == null) {
                    p = new w_2(DEFAULT_INSTANCE);
                    parser = p;
                }
            }
        }
        return p;
    }

}
