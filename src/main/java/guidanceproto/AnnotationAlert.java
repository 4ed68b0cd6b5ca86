/*
 * Holds the alert content of a route annotation as a generated message: value and detail strings,
 * which start empty, and a bitField0 word. The static block makes one shared default instance. bo
 * answers numbered requests by returning that instance, a new instance, an AnnotationAlertBuilder
 * or a parser.
 */
package guidanceproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/** An alert's content for a route annotation: value (bit 1) and detail. */
public final class AnnotationAlert extends b0_2 implements h1_2 {
    public static final AnnotationAlert DEFAULT_INSTANCE;
    public int bitField0;
    public String value = "";
    public String detail = "";

    static {
        AnnotationAlert instance = new AnnotationAlert();
        // DEFAULT_INSTANCE is assigned before p$1 runs and before the instance is put under its
        // class.
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(AnnotationAlert.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Request codes are offset by one: code 1 gives the byte 1 and code 7 gives parserFor's
        // result, while code 2 and unlisted codes give null.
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
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
