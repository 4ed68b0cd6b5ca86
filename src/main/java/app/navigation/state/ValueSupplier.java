/*
 * Declares a message type with one shared default instance, registered at class load in b0_2.aC
 * under its class. bo answers the runtime's requests by operation code: 1 gives (byte) 1, 3 a q1_2
 * over the default instance, 4 a fresh instance, 5 an EmptyMessageBuilder, 6 the default instance
 * and 7 a lazily made parser.
 */
package app.navigation.state;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import protos.EmptyMessageBuilder;

public final class ValueSupplier extends b0_2 implements h1_2
{
    /**
     * Volatile, so the double-checked read in bo sees a fully built w_2 made on another thread.
     */
    private static volatile m1_2 parser = null;
    public static final ValueSupplier DEFAULT_INSTANCE = new ValueSupplier();

    static
    {
        // Runs before registration, so lookups through aC reach the instance only after this call.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ValueSupplier.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the operation code passed in by the message runtime.
    @Override
    public final Object bo(int method, b0_2 arg)
    {
        // Subtracting one makes the branches zero-based: method 1 becomes 0 and method 7 becomes
        // 6.
        int i = method - 1;
        if (i != 0)
        {
            if (i != 2)
            {
                if (i != 3)
                {
                    if (i != 4)
                    {
                        if (i != 5)
                        {
                            if (i == 6)
                            {
                                m1_2 parser_ = parser;
                                if (parser_ == null)
                                {
                                    synchronized (ValueSupplier.class)
                                    {
                                        // Read again under the lock because another thread may
                                        // have stored a parser since the first check, so only one
                                        // w_2 is kept.
                                        parser_ = parser;
                                        if (parser_ == null)
                                        {
                                            parser_ = new w_2(DEFAULT_INSTANCE);
                                            parser = parser_;
                                        }
                                    }
                                }
                                return parser_;
                            }
                            // Throws NullPointerException, so code 2 and any code outside 1 to 7
                            // fail.
                            throw null;
                        }
                        else
                            return DEFAULT_INSTANCE;
                    }
                    else
                    {
                        return new EmptyMessageBuilder(DEFAULT_INSTANCE);
                    }
                }
                else
                    return new ValueSupplier();
            }
            else
                return new q1_2(DEFAULT_INSTANCE, "", null);
        }
        else
            return (byte) 1;
    }
}
