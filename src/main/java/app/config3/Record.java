/*
 * Defines a message type with four int fields and a long creation time, plus a shared default
 * instance that the static block creates and registers under its class. bo returns that default
 * instance, new instances, a GenericMessageBuilder, a six-entry schema or a parser created lazily
 * and then shared. Header uses the same builder class.
 */
package app.config3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Record extends b0_2 implements h1_2 {
    public int priority;
    public static final Record defaultInstance;
    public int flags;
    public int code;
    public int kind;
    private static volatile m1_2 parser;
    private int bitFieldCache;
    public long createdMillis;

    static {
        // Setting defaultInstance before the put keeps the registered object and the static field
        // the same.
        Record record = new Record();
        defaultInstance = record;
        record.p$1();
        b0_2.aC.put(Record.class, defaultInstance);
    }

    // Message dispatch: 0 initialized state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                // The value 1 is returned without any check on this instance.
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return new q1_2(defaultInstance, "", objects);
            case 3:
                return new Record();
            case 4:
                // No Record-specific builder exists here; GenericMessageBuilder is given the
                // Record default instance.
                return new GenericMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazy parser creation under the class lock, guarded by a recheck, yields one
                // shared w_2.
                m1_2 parser = Record.parser;
                if (parser == null) {
                    synchronized (Record.class) {
                        parser = Record.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            Record.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes without a case, for example 2, throw a NullPointerException.
                throw null;
        }
    }
}
