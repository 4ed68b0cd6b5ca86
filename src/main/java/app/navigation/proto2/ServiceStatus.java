/*
 * Defines a message holding an int, a Step2 and a memoized byte that bo both reads and writes.
 * After the static block registers DEFAULT_INSTANCE in aC, bo(1, x) returns that byte and codes
 * without a case overwrite it. The remaining codes give the shared w_2, the default instance, a
 * ListMessageWrapper, a fresh instance or a q1_2 over two entries.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.ListMessageWrapper;
import steps.Step2;

public final class ServiceStatus extends b0_2 implements h1_2
{
    private static volatile m1_2 parser;
    public static final ServiceStatus DEFAULT_INSTANCE = new ServiceStatus();
    private int flags;
    private byte memoized;
    private Step2 step;
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ServiceStatus.class, ServiceStatus.DEFAULT_INSTANCE);
    }

    public ServiceStatus() {
    	super();
    	// Starting at 2 lets case 0 return a value distinct from the 0 or 1 that the default
    	// branch stores.
    	memoized = 2;
    }
    
	@Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            default: {
                // Reached when n - 1 is 1 or outside 0 to 6: bo(2, null) stores 0 and returns
                // null, while bo(2, msg) stores 1.
                this.memoized = (generatedMessage == null) ? (byte) 0 : (byte) 1;
                return null;
            }
            case 6: {
                final m1_2 parser = ServiceStatus.parser;
                if (parser == null) {
                    synchronized (ServiceStatus.class) {
                        final m1_2 parser2 = ServiceStatus.parser;
                        if (parser2 == null) {
                            final w_2 defaultInstanceParser = new w_2(ServiceStatus.DEFAULT_INSTANCE);
                            ServiceStatus.parser = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return ServiceStatus.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ListMessageWrapper(ServiceStatus.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ServiceStatus();
            }
            case 2: {
                return new q1_2(ServiceStatus.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 0: {
                return this.memoized;
            }
        }
    }
}
