package app.messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class EmptyMessage extends b0_2 implements h1_2 {
    public static final EmptyMessage defaultInstance;
    private static volatile m1_2 parser = null;
    static {
        EmptyMessage settings = new EmptyMessage();
        defaultInstance = settings;
        settings.p$1();
        b0_2.aC.put(EmptyMessage.class, settings);
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 maybeArg) {
        switch (methodToInvoke - 1) {
            case 3: // new mutable instance
                return new EmptyMessage();
            case 0: // initialized
                return (byte) 1;
            case 4: // builder
                return new SettingsBuilder(defaultInstance);
            case 5: // default instance
                return defaultInstance;
            case 6: // parser
                m1_2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (EmptyMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 2: // message info
                return new q1_2(defaultInstance, "\u0000\u0000", null);
            default:
                throw null;
        }
    }
}
