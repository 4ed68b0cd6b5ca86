/*
 * Defines a b0_2 subtype whose class load builds one default instance, runs p$1 on it and stores
 * it in b0_2.aC under AccountInfo.class. bo turns an integer code into a result: the stored init
 * byte, a new instance, a q1_2 over the default instance, a ReportingSettingsBuilder, the default
 * instance, or a lazily made w_2.
 */
package navigation.messages2;

import app.config7.ReportingSettingsBuilder;
import app.messages.RequestMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class AccountInfo extends b0_2 implements h1_2 {
    public AccountInfo() {
        Object[] objs = p1_2.d;
    }

    private RequestMessage details;
    private int bitField0;
    public static final AccountInfo defaultInstance;
    /**
     * Starts at 2, a value neither branch of the default case writes, so code 1 reports 2 until
     * some call such as bo(2, x) lands in the default case and stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private static volatile m1_2 parser;

    @Override
    public Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 3:
                return new AccountInfo();
            case 2: {
                Object[] fields = new Object[]{
                        "",
                        ""
                };
                return new q1_2(defaultInstance, "", fields);
            }
            case 4:
                return new ReportingSettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Checked once without the lock and again inside it, so two racing threads build
                // only one w_2; volatile makes the finished object visible to later readers.
                m1_2 p = parser;
                if (p == null) {
                    synchronized (AccountInfo.class) {
                        p = parser;
                        if (p == null) {
                            p = new w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
                return null;
        }
    }

    static {
        defaultInstance = new AccountInfo();
        defaultInstance.p$1();
        b0_2.aC.put(AccountInfo.class, defaultInstance);
    }
}
