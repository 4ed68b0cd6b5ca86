package app.geometry;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The geometry submessage of a route segment (app.config7.RouteSegment.geometry). No file reads its
 * fields, so it declares none: its parsed fields are kept as unknown fields.
 */
public final class GeometryMessage extends b0_2 implements h1_2 {
    public static final GeometryMessage defaultInstance;
    private static volatile m1_2 parser;

    static {
        GeometryMessage message = new GeometryMessage();
        defaultInstance = message;
        message.p$1();
        b0_2.aC.put(GeometryMessage.class, message);
    }

    /** The builder of GeometryMessage. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder() {
            super(defaultInstance);
        }
    }

    // Handles the runtime's requests for this message, selected by method - 1.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Memoizing the initialized flag: always initialized, nothing to store.
                return null;
            case 2:
                return new q1_2(defaultInstance, "", new Object[0]);
            case 3:
                return new GeometryMessage();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                m1_2 p = parser;
                if (p == null) {
                    synchronized (GeometryMessage.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
