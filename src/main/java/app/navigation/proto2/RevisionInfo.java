/*
 * Defines a message holding a GuidanceProto and an int flags field, reached through the numbered
 * dispatch in bo. The static block puts DEFAULT_INSTANCE into aC under RevisionInfo.class. bo then
 * returns the lazily made w_2, the default instance, a ListMessageWrapper around it, a fresh
 * instance, a q1_2 over two entries, or the byte 1.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.GuidanceProto;
import protos.ListMessageWrapper;

public final class RevisionInfo extends b0_2 implements h1_2
{
    private static volatile m1_2 parser;
    public static final RevisionInfo DEFAULT_INSTANCE = new RevisionInfo();
	private GuidanceProto guidance;
    private int flags;
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(RevisionInfo.class, RevisionInfo.DEFAULT_INSTANCE);
    }

    /**
     * Takes no arguments and sets nothing, so guidance starts null and flags 0; the superclass's
     * no-argument constructor still runs.
     */
    public RevisionInfo() {
    }
    
	@Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            default: {
                // Codes without a case, for instance n = 2, throw NullPointerException.
                throw null;
            }
            case 6: {
                final m1_2 parser = RevisionInfo.parser;
                // Only the first caller that finds the field null under the lock builds the w_2;
                // later calls skip the lock.
                if (parser == null) {
                    synchronized (RevisionInfo.class) {
                        final m1_2 parser2 = RevisionInfo.parser;
                        if (parser2 == null) {
                            final w_2 defaultInstanceParser = new w_2(RevisionInfo.DEFAULT_INSTANCE);
                            RevisionInfo.parser = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return RevisionInfo.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ListMessageWrapper(RevisionInfo.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RevisionInfo();
            }
            case 2: {
                return new q1_2(RevisionInfo.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
