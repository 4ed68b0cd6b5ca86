/*
 * Describes a configuration message with fifteen public fields covering flags, counters, strings
 * and two s0 values, wired into the b0_2 runtime through bo. Class loading creates a default
 * instance and registers it in b0_2.aC. bo returns that instance, new instances, a
 * ConfigMessageBuilder around the default, a q1_2 description, or a parser built once under a
 * lock.
 */
package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ClientConfig extends b0_2 implements h1_2 {
    public static final ClientConfig defaultInstance = new ClientConfig();

    public int bitField0;
    /**
     * Two fields start with non-zero defaults: active is true and sampleRatePercent is 30. A
     * freshly constructed instance and the default instance both report those values.
     */
    public boolean active = true;
    public int timeoutSeconds;
    public int retryCount;
    public int maxBatchSize;
    public boolean enableLogging;
    public boolean enableMetrics;
    public boolean enableTracing;
    public int sampleRatePercent = 30;
    /**
     * String fields start as empty strings and s0 fields as p1_2.e, so none of them is null on a
     * new instance.
     */
    public String endpointName = "";
    public s0 tokenAlias = p1_2.e;
    public String region = "";
    public int batchIntervalSeconds;
    public s0 token = p1_2.e;
    public String clientId = "";

    static {
        defaultInstance.p$1();
        b0_2.aC.put(ClientConfig.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Dispatches on the message runtime's operation index.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ClientConfig obj = defaultInstance;
                // Among its empty strings, the eighteen-entry array given to q1_2 references
                // EnumValidator.VERIFIER_23, TextPairMessage.class and LabelMessage.class.
                return new q1_2(obj, "", new Object[]{"", "", "", EnumValidator.VERIFIER_23, "", "", "", "", TextPairMessage.class, "", LabelMessage.class, "", "", "", "", "", "", ""});
            case 3:
                return new ClientConfig();
            case 4:
                return new ConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                m1_2 parser = ClientConfig.parser;
                if (parser == null) {
                    m1_2 parser2;
                    synchronized (ClientConfig.class) {
                        parser2 = ClientConfig.parser;
                        if (parser2 == null) {
                            parser2 = new w_2(defaultInstance);
                            ClientConfig.parser = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile m1_2 parser;
}
