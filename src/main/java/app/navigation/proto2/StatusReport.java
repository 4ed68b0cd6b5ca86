/*
 * Defines a message holding an int, a Step2 named entries and a byte flag that bo reports and
 * updates. The static block puts DEFAULT_INSTANCE into aC under StatusReport.class. bo with n = 1
 * returns flag, and codes with no case set it to 0 or 1. The other codes return the lazily built
 * w_2, the default, a ListMessageWrapper, a new instance or a q1_2 over two entries.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.ListMessageWrapper;
import steps.Step2;

public final class StatusReport extends b0_2 implements h1_2
{
    private static volatile m1_2 parser;
    public static final StatusReport DEFAULT_INSTANCE = new StatusReport();
    private int flags;
    /**
     * Set to 2 by the constructor and changed only by the default branch of bo, so 2 means that
     * branch has not yet run on this instance.
     */
    private byte flag;
    private Step2 entries;
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(StatusReport.class, StatusReport.DEFAULT_INSTANCE);
    }
    
    public StatusReport() {
    	super();
    	flag = 2;
    }

	@Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            default: {
                // For example bo(9, null) falls through to here and stores 0; bo(9, someMessage)
                // stores 1.
                this.flag = (generatedMessage == null) ? (byte) 0 : (byte) 1;
                return null;
            }
            case 6: {
                final m1_2 parser = StatusReport.parser;
                if (parser == null) {
                    synchronized (StatusReport.class) {
                        final m1_2 parser2 = StatusReport.parser;
                        if (parser2 == null) {
                            final w_2 defaultInstanceParser = new w_2(StatusReport.DEFAULT_INSTANCE);
                            StatusReport.parser = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return StatusReport.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ListMessageWrapper(StatusReport.DEFAULT_INSTANCE);
            }
            case 3: {
                return new StatusReport();
            }
            case 2: {
                return new q1_2(StatusReport.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 0: {
                return this.flag;
            }
        }
    }
}
