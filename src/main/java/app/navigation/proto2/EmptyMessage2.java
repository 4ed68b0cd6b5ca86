/*
 * Defines a message type with no fields, whose behaviour lies entirely in the numbered dispatch of
 * bo. The static block puts DEFAULT_INSTANCE into aC under EmptyMessage2.class. By number, bo then
 * returns that instance, a new instance, a ListMessageWrapper around the default, one lazily
 * created w_2 kept for all later calls, or a q1_2 built with null where the other messages here
 * pass an entry array.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import protos.ListMessageWrapper;

public final class EmptyMessage2 extends b0_2 implements h1_2
{
    /**
     * Volatile so that a w_2 stored by one thread inside the lock is visible to other threads on
     * their unlocked first read.
     */
    private static volatile m1_2 parser;
    public static final EmptyMessage2 DEFAULT_INSTANCE = new EmptyMessage2();
    
    static 
    {
        DEFAULT_INSTANCE.p$1();
        aC.put(EmptyMessage2.class, EmptyMessage2.DEFAULT_INSTANCE);
    }
    
	public EmptyMessage2() {
    	super();
    }

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        // Cases are keyed on n - 1, so bo(7, x) reaches case 6 and bo(1, x) reaches case 0; no
        // branch reads x.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                final m1_2 parser = EmptyMessage2.parser;
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
                        final m1_2 parser2 = EmptyMessage2.parser;
                        if (parser2 == null) {
                            final w_2 defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            EmptyMessage2.parser = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return EmptyMessage2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ListMessageWrapper(EmptyMessage2.DEFAULT_INSTANCE);
            }
            case 3: {
                return new EmptyMessage2();
            }
            case 2: {
                return new q1_2(DEFAULT_INSTANCE, "", null);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
