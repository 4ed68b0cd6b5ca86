package navigation.proto;

import assets.AssetLoader;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationMessage extends b0_2 implements h1_2
{
    public static final NavigationMessage DEFAULT_INSTANCE;
    private static volatile m1_2 parser;

    static
    {
        DEFAULT_INSTANCE = new NavigationMessage();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(NavigationMessage.class, DEFAULT_INSTANCE);
    }


    // Generated-message dispatch: the index selects the requested operation.
    @Override
    public final Object bo(int aIndex, b0_2 aMessage)
    {
        switch (aIndex - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new NavigationMessage();
            case 4:
                return new AssetLoader(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 localParser;
                localParser = parser;
                if (localParser == null)
                {
                    synchronized (NavigationMessage.class)
                    {
                        localParser = parser;
                        if (localParser == null)
                        {
                            localParser = new w_2(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
        }
        throw null;
    }
}
