/*
 * A message holding an int index and an AvoidSpec in details; like its siblings, it registers a
 * default instance in b0_2.aC when the class loads and answers bo codes 1 and 3 to 7.
 */
package app.imaging;

import app.messages4.AvoidSpec;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages2.SettingsBuilder;

public final class ReportEntry extends b0_2 implements h1_2
{
    public static final ReportEntry defaultInstance;
    private static volatile m1_2 parser;
    public int index;
    public AvoidSpec details;

    // Dispatches the generated-message operation selected by the code
    @Override
    public final Object bo(int i, b0_2 generatedmessage)
    {
        switch (i)
        {
        default:
            // Code 2 and any code above 7 or below 1 throw a NullPointerException.
            throw null;

        case 1:
            return (byte) 1;

        case 3:
            // No EnumValueVerifier is passed in this argument array, unlike in Position's.
            return new q1_2(defaultInstance, "", new Object[] {
                "", ""
            });

        case 4:
            return new ReportEntry();

        case 5:
            return new SettingsBuilder(defaultInstance);

        case 6:
            return defaultInstance;

        case 7:
            // The volatile parser is read once, then rechecked under the class lock, so at most
            // one w_2 is built.
            m1_2 liteparser = parser;
            if (liteparser == null)
            {
                synchronized (ReportEntry.class)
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
        defaultInstance = new ReportEntry();
        defaultInstance.p$1();
        b0_2.aC.put(ReportEntry.class, defaultInstance);
    }
}
