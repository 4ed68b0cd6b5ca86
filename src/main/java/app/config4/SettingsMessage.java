/*
 * Defines a message type with counters, booleans, two j0_2 lists, a DefaultFlag and the request
 * fields that ProtoConverters sets. Its bo method answers numbered runtime requests with a new
 * instance, a ConfigBuilderK over the default instance, a schema object, the default instance or a
 * parser built once. Of the messages here, only this one puts the two ExperimentFilter checkers in
 * its schema array.
 */
package app.config4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import app.navigation.proto2.DefaultFlag;

public final class SettingsMessage extends b0_2 implements h1_2 {
    public SettingsMessage() {
        // The chained assignment points experimentIds_ and failureDefs_ at the same c0_2.e object.
        // names and values do the same through their field initializers, which run before this
        // constructor body.
        experimentIds_ = failureDefs_ = c0_2.e;
        // Only limit_, maxAge_, interval_ and flushIntervalSeconds_ get non-zero defaults; every
        // other int stays 0, every boolean false, and metrics_ null.
        limit_ = 10;
        maxAge_ = 20160;
        interval_ = 60;
        flushIntervalSeconds_ = 300;
    }
    public int bitField0_;
    public int retries_;
    public DefaultFlag metrics_;
    public boolean enabledB_;
    public boolean enabledC_;
    public int batch_;
    public boolean enabledD_;
    public boolean enabledE_;
    public int timeout_;
    public boolean enabledF_;
    public boolean enabledG_;
    public boolean enabledH_;
    public j0_2 failureDefs_;
    public j0_2 experimentIds_;
    public int limit_;
    public int maxAge_;
    public int interval_;
    public int flushIntervalSeconds_;
    // Set by ProtoConverters.convertRequestConfig under these names (names and values with no bit,
    // window bit 16, the booleans bits 4, 8, 32, 64, 2048, 4096, 16384).
    public j0_2 names = c0_2.e;
    public j0_2 values = c0_2.e;
    public int window;
    public boolean preferWifi;
    public boolean verbose;
    public boolean sendMetrics;
    public boolean sendCrashReports;
    public boolean useProxy;
    public boolean strictMode;
    public boolean debugMode;
    private static volatile m1_2 PARSER;
    // Operations requested by the message runtime, by number.
    @Override
    public final Object bo(int method, b0_2 other) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new app.config4.SettingsMessage();
            case 5:
                return new ConfigBuilderK(DEFAULT_INSTANCE);
            case 3:
                // Twenty entries in a fixed order, with FLUSH_STRATEGY_VERIFIER ninth and
                // REPORT_DESTINATION_VERIFIER thirteenth. Inserting or removing an entry shifts
                // both positions. A new array and a new q1_2 are built on every call.
                Object[] objects =
                        new Object[] {
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ExperimentFilter.FLUSH_STRATEGY_VERIFIER,
                                "",
                                "",
                                "",
                                ExperimentFilter.REPORT_DESTINATION_VERIFIER,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                        };
                String info = "";
                return new q1_2(DEFAULT_INSTANCE, info, objects);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked lazy creation under the class lock; the volatile PARSER lets
                // later threads see the finished w_2 without locking.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (app.config4.SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other operation number throws a NullPointerException.
                throw null;
        }
    }
    public static final app.config4.SettingsMessage DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is assigned before p$1 and the registration run, so both act on the
        // published instance.
        app.config4.SettingsMessage defaultInstance = new app.config4.SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(app.config4.SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
