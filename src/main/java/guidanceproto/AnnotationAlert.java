package guidanceproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** An alert's content for a route annotation: value (bit 1) and detail. */
public final class AnnotationAlert extends b0_2 implements h1_2 {
    public static final AnnotationAlert DEFAULT_INSTANCE;
    private static volatile m1_2 parser;

    public int bitField0;
    public String value = "";
    public String detail = "";

    static {
        AnnotationAlert instance = new AnnotationAlert();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(AnnotationAlert.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AnnotationAlert();
            case 4:
                return new AnnotationAlertBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (AnnotationAlert.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(DEFAULT_INSTANCE);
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
