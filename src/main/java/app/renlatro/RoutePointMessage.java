/*
 * Message with an int count and an EmptyRecord location, plus a static extension tying it to
 * ToggleState. Its bo override returns from every listed case, including the cached w_2 parser for
 * id 7, and throws for any other id. The static initializer sets defaultInstance before extension.
 */
package app.renlatro;

import app.messages.extra.EmptyRecord;
import app.protos.ToggleState;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RoutePointMessage
        extends b0_2
        implements h1_2 {
    public static final RoutePointMessage defaultInstance;
    public static final a0_2 extension;
    private static volatile m1_2 parser = null;
    public int count;
    public EmptyRecord location;

    @Override
    public final Object bo(int methodId, b0_2 argument) {
        // With the shifted ids, methodId 1 returns byte 1, 3 a q1_2, 4 a fresh instance, 5 a
        // RoutePointBuilder, 6 the default instance and 7 the parser. MethodId 2 falls to default.
        switch (methodId - 1) {
            case 0:
                byte isInitialized = (byte) 1;
                return isInitialized;
            default:
                throw null;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                RoutePointMessage instance = RoutePointMessage.defaultInstance;
                return new q1_2(instance, "", objects);
            }
            case 3:
                return new RoutePointMessage();
            case 4:
                return new RoutePointBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser (double-checked locking).
                m1_2 parserOrNull = RoutePointMessage.parser;
                if (parserOrNull == null)
                    synchronized (RoutePointMessage.class) {
                        parserOrNull = RoutePointMessage.parser;
                        if (parserOrNull == null) {
                            parserOrNull = new w_2(defaultInstance);
                            RoutePointMessage.parser = parserOrNull;
                        }
                    }
                return parserOrNull;
        }
    }

    static {
        // This is assigned first because the aC registration and the b0_2.C call on the following
        // lines both read it.
        defaultInstance = new RoutePointMessage();
        defaultInstance.p$1();
        b0_2.aC.put(RoutePointMessage.class, defaultInstance);
        // Built from ToggleState.DEFAULT_INSTANCE, this class's default instance given twice, the
        // number 303205372 and k2_2.MESSAGE.
        extension = b0_2.C(ToggleState.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 303205372, k2_2.MESSAGE);

    }
}
