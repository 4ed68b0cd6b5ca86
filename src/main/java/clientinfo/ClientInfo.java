/*
 * Holds a client's type and an optional SDK version as a message, with a registered default
 * instance, a lazily built parser, and an extension that hangs it on SettingsMessage; bo picks
 * among these by a method number.
 */
package clientinfo;

import app.storage.SettingsMessage;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * Who is logging: the client type (presence bit 1) and, when versionCase is 3, the SDK version.
 * It travels as an extension of the logged SettingsMessage.
 */
public final class ClientInfo extends b0_2 implements h1_2 {
    public static final ClientInfo defaultInstance;
    private static volatile m1_2 parser;
    public int bitField;
    public int clientType;
    public SdkVersion version;
    public int versionCase;

    static {
        // The default instance must be set before the extension field below is built, because
        // static initializers run in textual order and the extension reads it.
        ClientInfo instance = new ClientInfo();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(ClientInfo.class, instance);
    }

    /** The ClientInfo extension of SettingsMessage. The field number is not given by the tree (assumed 1). */
    public static final a0_2 extension =
            b0_2.C(SettingsMessage.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 1, k2_2.MESSAGE);

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Numbers shift down by one: 1 gives the byte 1, 3 a q1_2 over the default, 4 a new
        // instance, 5 a builder, 6 the default, and 7 the parser; 2 and all others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new ClientInfo();
            case 4:
                return new ClientInfoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read once into result, and the parser is created under the
                // class lock, so there is at most one.
                m1_2 result = parser;
                if (result == null) {
                    synchronized (ClientInfo.class) {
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
