/*
 * Envelope is a message with an Object value and an int valueCase, which its constructor sets to
 * 0. As in the other messages here, a static block creates DEFAULT_INSTANCE, calls p$1 on it and
 * registers it in b0_2.aC. bo answers method codes with that instance, new Envelopes, a
 * SessionBuilder or a w_2 built once. Session's message info names Envelope.class, and Envelope's
 * own info names EmptyMessage, RouteStart and PlainMessage.
 */
package app.proto11;

import app.proto.core2.EmptyMessage;
import app.messages4.PlainMessage;
import app.messages4.RouteStart;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Envelope extends b0_2 implements h1_2 {

    private static volatile m1_2 schemaCache;
    public static final Envelope DEFAULT_INSTANCE;

    public Object value;
    public int valueCase;

    static {
        Envelope defaultInstance = new Envelope();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(Envelope.class, DEFAULT_INSTANCE);
    }

    public Envelope() {
        valueCase = 0;
    }

    // Dispatch by method code: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    @Override
    public final Object bo(int method, b0_2 other) {
        Object[] fields;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The class references follow the strings in this array, and a new array and a new
                // q1_2 are built on every code-3 call.
                fields = new Object[]{"", "", EmptyMessage.class, RouteStart.class, PlainMessage.class};
                return new q1_2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Envelope();
            case 4:
                return new SessionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local and then checked again under the
                // class lock, so concurrent first calls build only one w_2.
                m1_2 parser = schemaCache;
                if (parser == null) {
                    synchronized (Envelope.class) {
                        parser = schemaCache;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            schemaCache = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
