/*
 * Message class holding a VoiceConfig detail and a RouteRequest cause, whose presence
 * ReportBuilder marks in bitField with 0x1 and 0x2. A single default instance is created in the
 * static block when the class loads. bo dispatches on its integer code to return one of five
 * things: that default, a new instance, a new EventBuilder around the default, a shared parser, or
 * the stored initialization byte.
 */
package app.mapping.support;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import routes.RouteRequest;

public final class ErrorLog extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public static final ErrorLog defaultInstance;
    public int bitField;
    public VoiceConfig detail;
    public RouteRequest cause;
    private byte memoizedInitialized;

    static {
        defaultInstance = new ErrorLog();
        defaultInstance.p$1();
        b0_2.aC.put(ErrorLog.class, defaultInstance);
    }

    public ErrorLog() {
        this.memoizedInitialized = (byte)2;
    }

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 2: {
                return new q1_2(ErrorLog.defaultInstance, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new ErrorLog();
            }
            case 4: {
                return new EventBuilder(ErrorLog.defaultInstance);
            }
            case 5: {
                return ErrorLog.defaultInstance;
            }
            case 6: {
                m1_2 baseParser;
                // The parser field is volatile and checked twice, so the first caller creates one
                // w_2 under the class lock and later callers return it without locking.
                if ((baseParser = ErrorLog.parser) == null) {
                    synchronized (ErrorLog.class) {
                        if ((baseParser = ErrorLog.parser) == null) {
                            baseParser = (ErrorLog.parser = new w_2(ErrorLog.defaultInstance));
                        }
                    }
                }
                return baseParser;
            }
            default: {
                // Any other code, including 2, stores 0 when the argument is null and 1 otherwise,
                // then returns null.
                this.memoizedInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
