/*
 * A message of retry settings: a delay and a per-try timeout as longs, a maximum number of
 * attempts, and a list of retryable codes, with bitField0. Every scalar starts at zero and the
 * list starts empty. One default instance is made when the class loads; bo returns it, a fresh
 * instance, a RetryPolicyBuilder or a once-made parser by operation code.
 */
package rpc;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import java.util.ArrayList;
import java.util.List;

/**
 * How a request is retried: delay between tries, number of tries and the timeout of each; built with {@link RetryPolicyBuilder}.
 */
public final class RetryPolicy extends b0_2 implements h1_2 {
    public static final RetryPolicy DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public int bitField0;
    public long delayMillis = 0L;
    public int maxAttempts = 0;
    public long timeoutMillis = 0L;
    public List<Object> retryableCodes = new ArrayList<>();

    public RetryPolicy() {
    }

    /**
     * Replaces the list instead of emptying it, so code still holding the old list keeps its
     * codes.
     */
    public final void clearRetryableCodes() {
        this.retryableCodes = new ArrayList<>();
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new RetryPolicy();
            case 4:
                return new RetryPolicyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the second read under the class lock stops two threads
                // from each storing a w_2.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RetryPolicy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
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
        RetryPolicy defaultInstance = new RetryPolicy();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RetryPolicy.class, defaultInstance);
    }
}
