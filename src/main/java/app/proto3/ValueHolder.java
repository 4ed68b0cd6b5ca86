package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/**
 * The client-parameters message that app.incident2.RateLimitMonitor reads through
 * ValueWrapper.holder: it holds the incident-report {@link Timeouts} (null when unset).
 */
public final class ValueHolder extends b0_2 implements h1_2 {
    public static final ValueHolder defaultInstance = new ValueHolder();
    private static volatile m1_2 parser;
    // Presence bits; bit 1 marks timeouts as set.
    public int bitField0;
    public Timeouts timeouts;
    /** The incident prompts' config (app.navigation.events.PromptConfigLoader reads it); not in the parser's field list. */
    public PromptConfig config;
    /** Whether incident alerts are shown (field 117; app.layer.NavigationReporter.shouldShowAlerts reads it); not in the parser's field list. */
    public boolean enabled;
    /**
     * The reported incidents (Banners) IncidentHelper.getIncidents reads; not in the parser's field list.
     */
    public com.google.android.libraries.navigation.internal.proto.s0 incidents = com.google.android.libraries.navigation.internal.proto.p1_2.e;

    static {
        defaultInstance.p$1();
        b0_2.aC.put(ValueHolder.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new ValueHolder();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (ValueHolder.class) {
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

    /** Builder of {@link ValueHolder}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
