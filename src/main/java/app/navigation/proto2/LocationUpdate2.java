/*
 * Defines a message with two int fields and a LayerState, served through the numbered dispatch in
 * bo. The static block registers DEFAULT_INSTANCE in aC under LocationUpdate2.class. bo hands out
 * that instance, new empty instances, a NavigationStateBuilder wrapping the default, one lazily
 * created w_2 shared by all callers, and a q1_2 built from the default and a four-entry array.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.config7.EnumValidator;

public final class LocationUpdate2 extends b0_2 implements h1_2
{
    /**
     * Starts null and is filled once, inside the class lock in case 6; volatile makes that store
     * visible to the unlocked read.
     */
    private static volatile m1_2 parser;
    public static final LocationUpdate2 DEFAULT_INSTANCE = new LocationUpdate2();
    public int code;
    public int kind;

    public LayerState details;
    static 
    {
        DEFAULT_INSTANCE.p$1();
        aC.put(LocationUpdate2.class, LocationUpdate2.DEFAULT_INSTANCE);
    }
    
    public LocationUpdate2() {
    	super();
    }	

    @Override
    public final Object bo(final int n, final b0_2 generatedMessage) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                final m1_2 parser = LocationUpdate2.parser;
                // Double-checked: the second read under the lock stops two racing threads from
                // each creating and storing their own w_2.
                if (parser == null) {
                    synchronized (LocationUpdate2.class) {
                        final m1_2 parser2 = LocationUpdate2.parser;
                        if (parser2 == null) {
                            final w_2 defaultInstanceParser = new w_2(DEFAULT_INSTANCE);
                            LocationUpdate2.parser = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return LocationUpdate2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new NavigationStateBuilder(LocationUpdate2.DEFAULT_INSTANCE);
            }
            case 3: {
                return new LocationUpdate2();
            }
            case 2: {
                // Of the four entries, only index 2 is not an empty string; it holds
                // EnumValidator.VERIFIER_15.
                final Object[] array = { "", "", EnumValidator.VERIFIER_15, "" };
                return new q1_2(DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
