/*
 * Message type holding two int fields whose bo answers the runtime's operation codes with one of
 * five results: the shared default, a new PrimaryMessage, a PrimaryMessageBuilder, a w_2 cached in
 * parser, or a q1_2 whose array carries FieldVerifiers.primaryVerifier. Initializing the class
 * prepares DEFAULT_INSTANCE and puts it into b0_2.aC under PrimaryMessage.class.
 */
package app.navigation.state;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class PrimaryMessage extends b0_2 implements h1_2
{
    /**
     * Shared by all callers; volatile so the lock-free read in bo sees a fully built w_2.
     */
    private static volatile m1_2 parser = null;
    public static final PrimaryMessage DEFAULT_INSTANCE = new PrimaryMessage();
    public int firstValue;
    public int secondValue;

    static
    {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(PrimaryMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the operation code passed in by the message runtime.
    @Override
    public final Object bo(int method, b0_2 arg)
    {
        // Trace: code 3 gives i = 2 and the q1_2 with the verifier, and code 5 gives i = 4 and a
        // builder over the default. Code 2, and any code outside 1 to 7, throws
        // NullPointerException through throw null.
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
                                    // The second read inside the lock means only the first of any
                                    // racing callers creates the w_2; the others return it.
                                    synchronized (PrimaryMessage.class)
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
                        return new PrimaryMessageBuilder(DEFAULT_INSTANCE);
                }
                else
                    return new PrimaryMessage();
            }
            else
            {
                Object[] objArr = new Object[]{"", "", FieldVerifiers.primaryVerifier};
                return new q1_2(DEFAULT_INSTANCE, "", objArr);
            }
        }
        else
            return (byte) 1;
    }
}
