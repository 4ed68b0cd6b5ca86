/*
 * Defines a message holding a ServiceStatus and an int, plus a memoized byte that bo both reports
 * and sets. The static block registers DEFAULT_INSTANCE in aC. bo returns the memoized byte for n
 * = 1 and stores 0 or 1 into it for any code without a case. For the other codes it serves the
 * shared w_2, the default instance, a ListMessageWrapper, a new instance, or a q1_2 over two
 * entries.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.ListMessageWrapper;

public final class RequestInfo extends b0_2 implements h1_2
{
    private static volatile m1_2 parser;
    public static final RequestInfo DEFAULT_INSTANCE = new RequestInfo();
    private ServiceStatus status;
    /**
     * Holds 2 from construction until the default branch of bo stores 0 or 1; case 0 returns
     * whichever is current.
     */
    private byte memoized;
    private int flags;
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RequestInfo.class, RequestInfo.DEFAULT_INSTANCE);
    }

	public RequestInfo() {
    	super();
    	memoized = 2;
    	// reads the list class's shared element array; the value is not used
    	Object[] elements = p1_2.d;
    }
    
	@Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            default: {
                // Reached by any n whose n - 1 has no case, for example n = 2: a null second
                // argument stores 0, any other stores 1, and the call returns null.
                this.memoized = (generatedMessage == null) ? (byte) 0 : (byte) 1;
                return null;
            }
            case 6: {
                final m1_2 parser = RequestInfo.parser;
                if (parser == null) {
                    synchronized (RequestInfo.class) {
                        final m1_2 parser2 = RequestInfo.parser;
                        if (parser2 == null) {
                            final w_2 defaultInstanceParser = new w_2(RequestInfo.DEFAULT_INSTANCE);
                            RequestInfo.parser = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return RequestInfo.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ListMessageWrapper(RequestInfo.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RequestInfo();
            }
            case 2: {
                return new q1_2(RequestInfo.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 0: {
                return this.memoized;
            }
        }
    }
}
