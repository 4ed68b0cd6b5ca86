/*
 * Message type holding one string, value, which starts empty. The static block creates the default
 * instance and registers it by class in b0_2.aC before bo can return it.
 */
package trafficdata;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** The content of a step annotation (content case 6): its value. */
public final class AnnotationContent extends b0_2 implements h1_2 {
    public static final AnnotationContent DEFAULT_INSTANCE;
    public String value = "";

    static {
        AnnotationContent instance = new AnnotationContent();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(AnnotationContent.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Code 1 gives byte 1, 3 a q1_2 over the default instance, 4 a new message, 5 a generic
        // FieldlessMessage.Builder, 6 the default instance, 7 the parser from parserFor; 2 and
        // others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AnnotationContent();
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
