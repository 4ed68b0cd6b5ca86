package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

/**
 * A drawn line or blob of points (a route overlay's marker, a polyline's style): {@link #flags}
 * holds the presence bits, one per field — 1 coordinates (the packed points), 2 pointCount,
 * 4 enabled, 8 offset, 16 widthCode, 32 typeCode, 64 encoding, 512 layerId, 1024 styleSpec,
 * 2048 priority, 4096 style, 16384 ping; coords (the part starts), entries and styleIndices are
 * lists, styleIndex a plain value. Other message types extend it.
 */
public final class BlobSpec extends y_2 {
    public static final BlobSpec defaultInstance;
    private static volatile m1_2 parser;
    public int flags;
    public v2_2 coordinates = v2_2.b;
    public int pointCount;
    public boolean enabled;
    public int encoding;
    public Object styleSpec;
    public int styleIndex;
    public PingRequest ping;
    public com.google.android.libraries.navigation.internal.proto.j0_2 coords = com.google.android.libraries.navigation.internal.proto.c0_2.e;
    public com.google.android.libraries.navigation.internal.proto.m0_2 styleIndices = com.google.android.libraries.navigation.internal.proto.b1_2.e;
    public com.google.android.libraries.navigation.internal.proto.m0_2 entries = com.google.android.libraries.navigation.internal.proto.b1_2.e;
    public int typeCode;
    public int widthCode;
    public int priority;
    public int style;
    public int offset;
    public int layerId;
    /** The line's cap, join and dash types, read as wire numbers (LineGeometry: 0 is the default). */
    public int cap;
    public int join;
    public int dash;
    /** Where the line sorts among its batch's lines: its order and sub-order (LineBatch's bounds). */
    public int order;
    public int subOrder;

    static {
        BlobSpec instance = new BlobSpec();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(BlobSpec.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new BlobSpec();
            case 4:
                return new ExtensionBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (BlobSpec.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
