/*
 * A message whose only field is a private e1_2 payload; bo's code 3 array passes
 * FieldInfoConstants.stringEnumInfo followed by EnumValueVerifier.VERIFIER_10, and code 5 returns
 * a SettingsBuilder. The static block creates the default instance and puts it into b0_2.aC, and
 * the parser is built lazily under the class lock.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.e1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages2.SettingsBuilder;

public final class TripNotice extends b0_2 implements h1_2
{
    public static final TripNotice defaultInstance;
    private static volatile m1_2 parser;
    private e1_2 payload;

    public TripNotice()
    {
        // Each new TripNotice, the default one included, starts with payload set to the shared
        // e1_2.b rather than null.
        payload = e1_2.b;
    }

    // Dispatches the generated-message operation selected by the code
    @Override
    public final Object bo(int i, b0_2 generatedmessage)
    {
        switch (i)
        {
        default:
            throw null;

        case 1:
            return (byte) 1;

        case 3:
            // VERIFIER_10 accepts 0, 1 and 2, the numbers of TripResultDisplayStyle's three
            // constants, and rejects 3 or -1.
            return new q1_2(defaultInstance, "", new Object[] {
                "", FieldInfoConstants.stringEnumInfo, EnumValueVerifier.VERIFIER_10
            });

        case 4:
            return new TripNotice();

        case 5:
            return new SettingsBuilder(defaultInstance);

        case 6:
            return defaultInstance;

        case 7:
            m1_2 liteparser = parser;
            if (liteparser == null)
            {
                synchronized (TripNotice.class)
                {
                    liteparser = parser;
                    if (liteparser == null)
                    {
                        liteparser = parser = new w_2(defaultInstance);
                    }
                }
            }
            return liteparser;
        }
    }

    static 
    {
        defaultInstance = new TripNotice();
        defaultInstance.p$1();
        b0_2.aC.put(TripNotice.class, defaultInstance);
    }
}
