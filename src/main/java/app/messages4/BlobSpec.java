package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.google.android.libraries.navigation.internal.proto.y_2;

/**
 * A drawn blob of points (a route overlay's marker): the packed points and their count, its type,
 * width, priority, style, offset and layer; {@link #flags} tells which of them are set. Other
 * message types extend it.
 */
public final class BlobSpec extends y_2 {
    public static final BlobSpec defaultInstance;
    private static volatile m1_2 parser;
    public int flags;
    public v2_2 points = v2_2.b;
    public int pointCount;
    public int typeCode;
    public int widthCode;
    public int priority;
    public int style;
    public int offset;
    public int layerId;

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
