/*
 * Message type whose bo answers the runtime's operation codes with one of five results: the shared
 * default, a new ListMessage, a ListMessageBuilder, one w_2 cached in parser, or a q1_2 whose
 * array names ValueSupplier and the eight other message classes of this package. Initializing the
 * class prepares DEFAULT_INSTANCE and puts it into b0_2.aC under ListMessage.class.
 */
package app.navigation.state;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ListMessage extends b0_2 implements h1_2
{
    /**
     * volatile so that a w_2 stored under the lock is seen complete by threads that read this
     * field without locking.
     */
    private static volatile m1_2 parser = null;
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    public Object payload;
    public int count = 0;

    static
    {
        // Static initializers run top to bottom, so DEFAULT_INSTANCE is already assigned when p$1
        // is called on it here.
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ListMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the operation code passed in by the message runtime.
    @Override
    public final Object bo(int method, b0_2 arg)
    {
        // Codes are shifted down by one. Code 7 gives i = 6 and the cached w_2, and code 4 gives i
        // = 3 and a new ListMessage. Code 2, and any code outside 1 to 7, reaches throw null,
        // which throws NullPointerException.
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
                                    // Rechecking under the class lock means racing first callers
                                    // build only one w_2, and later calls never take the lock.
                                    synchronized (ListMessage.class)
                                    {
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
                            throw null;
                        }
                        else
                            return DEFAULT_INSTANCE;
                    }
                    else
                        return new ListMessageBuilder(DEFAULT_INSTANCE);
                }
                else
                    return new ListMessage();
            }
            else
            {
                Object[] objArr = new Object[]{"", "", ValueSupplier.class, SenaryMessage.class, PrimaryMessage.class, SecondaryMessage.class, TertiaryMessage.class, QuaternaryMessage.class, QuinaryMessage.class, OctonaryMessage.class, SeptenaryMessage.class};
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            }
        }
        else
            return (byte) 1;
    }
}
