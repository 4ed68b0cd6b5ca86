/*
 * DataMessage holds one private e1_2 field, data, which starts as e1_2.b. bo switches on a request
 * number. For case 2 it builds a q1_2 over DEFAULT_INSTANCE with a two-entry array whose second
 * entry is StepDefaults.DEFAULT_OPTION. Case 4 returns a MessageBuilder over DEFAULT_INSTANCE, and
 * case 6 creates the w_2 in PARSER once and then reuses it.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DataMessage extends b0_2 implements h1_2 {
    public static final DataMessage DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;
    /**
     * Every instance, including DEFAULT_INSTANCE, starts with this same e1_2.b reference.
     */
    private e1_2 data = e1_2.b;

    static {
        DataMessage dataMessage = new DataMessage();
        DEFAULT_INSTANCE = dataMessage;
        dataMessage.p$1();
        b0_2.aC.put(DataMessage.class, dataMessage);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Reading StepDefaults.DEFAULT_OPTION initializes StepDefaults if nothing has done
                // so yet. DataMessage's static block never touches it.
                Object[] objArr = {"", StepDefaults.DEFAULT_OPTION};
                b0_2 generatedMessage2 = DEFAULT_INSTANCE;
                return new q1_2(generatedMessage2, "", objArr);
            case 3:
                return new DataMessage();
            case 4:
                b0_2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageBuilder((DataMessage) defaultInstance);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (DataMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }
}
