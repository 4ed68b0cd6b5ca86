/*
 * Holds the route refresh part of a guidance update as a generated message whose only field is
 * bitField0. Its static block makes one default instance. Unlike the other messages here, bo
 * answers a builder request with a FieldlessMessage.Builder rather than a builder of its own, and
 * otherwise returns the default instance, a new instance or a parser.
 */
package guidanceproto;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** The route refresh part of a guidance update; bit 1 marks a refresh carried by it. */
public final class RefreshInfo extends b0_2 implements h1_2 {
    public static final RefreshInfo DEFAULT_INSTANCE;
    /**
     * Bit 1 marks a refresh carried by the update; no other field holds data.
     */
    public int bitField0;

    static {
        RefreshInfo instance = new RefreshInfo();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(RefreshInfo.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes are offset by one: code 1 gives the byte 1, and code 2 or any unlisted code gives
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RefreshInfo();
            case 4:
                return new FieldlessMessage.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
