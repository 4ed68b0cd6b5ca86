/*
 * Defines a message type with a locale string and an int of presence bits, built through
 * ClientInformationBuilder; one default instance, made when the class loads, backs the builders,
 * the parser and the lookups that bo answers.
 */
package app.clientinfo;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * What the logs tell about this client, its locale among them; built with {@link ClientInformationBuilder}.
 */
public final class ClientInformation extends b0_2 implements h1_2 {
    public static final ClientInformation defaultInstance;
    private static volatile m1_2 PARSER;

    public int bitField0;
    public String locale = "";

    public ClientInformation() {
    }

    /**
     * Answers by request number: 1 gives the byte 1, 3 a q1_2 over the default instance, 4 a new
     * empty instance, 5 a builder, 6 the default instance and 7 the shared parser.
     */
    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ClientInformation();
            case 4:
                return new ClientInformationBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Read once without the lock and again under it, so threads that race here build
                // only one w_2 and all get that one.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInformation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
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
        // Runs once at class load: the default instance is stored, p$1 is called on it, and it is
        // registered in b0_2.aC under this class.
        ClientInformation instance = new ClientInformation();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(ClientInformation.class, instance);
    }
}
