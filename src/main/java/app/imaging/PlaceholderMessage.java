/*
 * Another field-less message: the static block creates the shared default instance, calls p$1 and
 * stores it in b0_2.aC keyed by the class. bo answers codes 1 and 3 to 7 with a byte, a q1_2 with
 * no extra arguments, a new instance, a SettingsBuilder, the default instance or the cached
 * parser.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages2.SettingsBuilder;

public final class PlaceholderMessage extends b0_2 implements h1_2
{
    public static final PlaceholderMessage defaultInstance;
    private static volatile m1_2 parser;

    // Dispatches the generated-message operation selected by the code
    @Override
    public final Object bo(int i, b0_2 generatedmessage)
    {
        // Code 2 and any other unlisted value throw a NullPointerException through throw null.
        switch (i)
        {
        default:
            throw null;

        case 1:
            return (byte) 1;

        case 3:
            return new q1_2(defaultInstance, "", null);

        case 4:
            return new PlaceholderMessage();

        case 5:
            return new SettingsBuilder(defaultInstance);

        case 6:
            return defaultInstance;

        case 7:
            m1_2 liteparser = parser;
            if (liteparser == null)
            {
                // Checking parser again under the class lock lets only the first of several racing
                // callers build the w_2, and volatile makes the finished object visible to the
                // rest.
                synchronized (PlaceholderMessage.class)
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
        defaultInstance = new PlaceholderMessage();
        defaultInstance.p$1();
        b0_2.aC.put(PlaceholderMessage.class, defaultInstance);
    }
}
