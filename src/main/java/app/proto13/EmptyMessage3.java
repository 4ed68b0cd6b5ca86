/*
 * Fieldless GeneratedMessageLite message: its RawMessageInfo gets null in place of an objects
 * array, and its builders are app.model5.VehicleBuilder instances around DEFAULT_INSTANCE. Method
 * 1 always returns the byte 1. Methods 3 to 7 return the info, a new instance, a builder, the
 * default instance and the shared parser. Any other number throws a NullPointerException. The
 * static block makes DEFAULT_INSTANCE immutable and records it in defaultInstanceMap under
 * EmptyMessage3.class.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.DefaultInstanceBasedParser;
import com.google.android.libraries.navigation.internal.proto.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.proto.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.RawMessageInfo;
import com.google.android.libraries.navigation.internal.proto.c0_2;

public final class EmptyMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final EmptyMessage3 DEFAULT_INSTANCE = new EmptyMessage3();

    private static volatile Parser PARSER;

    public EmptyMessage3() {
        int[] emptyInts = c0_2.d;
    }

    @Override
    public final Object bo(int method, GeneratedMessageLite arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    null);
            case 3:
                return new EmptyMessage3();
            case 4:
                return new app.model5.VehicleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read avoids the monitor once a parser
                // exists, and the re-read under the lock keeps racing threads from creating two.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstanceMap.put(EmptyMessage3.class, DEFAULT_INSTANCE);
    }
}
