/*
 * Declares a message type with a bit-field int, a RequestHeader, a long, a PayloadMessage and an
 * Attachment. It also has four strings that start empty and a public s0 list that starts at
 * p1_2.e. Loading the class makes the default instance and registers it in b0_2.aC. The bo method
 * reports or sets the initialisation byte and builds a q1_2 over an eleven-entry array. It also
 * produces new objects, an ElementWrapper and one cached parser.
 */
package app.config7;

import app.attachment.Attachment;
import app.proto12.ElementWrapper;
import app.header.RequestHeader;
import app.payload.PayloadMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RequestEnvelope extends b0_2 implements h1_2 {
    public static final RequestEnvelope instance = new RequestEnvelope();
    private static volatile m1_2 parser;
    public int flags;
    public RequestHeader header;
    public long timestamp;
    public PayloadMessage payload;
    public Attachment attachment;
    /**
     * Stays at 2 until the setting branch runs, which writes only 0 or 1. The code-1 branch
     * returns whatever value it holds.
     */
    private byte initialized = 2;
    public String name = "";
    public String label = "";
    public String description = "";
    public String text = "";
    public s0 items = p1_2.e;

    static {
        instance.p$1();
        b0_2.aC.put(RequestEnvelope.class, instance);
    }

    public RequestEnvelope() {
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
            default:
                // Every code other than 1 and 3 to 7 ends here. It stores 0 for a null argument or
                // 1 otherwise, then returns null.
                this.initialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = new Object[11];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                // Position 5 holds the MixedFieldMessage class object rather than a string. The
                // other ten entries are strings.
                objArr[5] = app.valtetec.MixedFieldMessage.class;
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = "";
                objArr[10] = "";
                return new q1_2(instance, "", objArr);
            case 3:
                return new RequestEnvelope();
            case 4:
                return new ElementWrapper(instance);
            case 5:
                return instance;
            case 6:
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (RequestEnvelope.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new w_2(instance);
                            parser = liteParser;
                        }
                    }
                }
                return liteParser;
        }
    }
}
