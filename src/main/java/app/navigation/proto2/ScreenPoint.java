/*
 * Holds x and y ints and two float deltas as a b0_2 subclass reached through bo. The static block
 * is the last thing in the class, but Java runs static initialisers in text order.
 * DEFAULT_INSTANCE is therefore already built when p$1 is called and when it is put in b0_2.aC. bo
 * returns the flag byte 1, a q1_2, new instances, a ScreenPointMessageBuilder around the default,
 * the default itself or one shared parser.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ScreenPoint extends b0_2 implements h1_2 {
    
    public int x;
    public int y;
    public float latitudeDelta;
    public float longitudeDelta;
    
    private static volatile m1_2 PARSER;
    public static final ScreenPoint DEFAULT_INSTANCE = new ScreenPoint();

    @Override
    public final Object bo(int type, b0_2 message) {
        m1_2 instance;

        // Only ids 1 and 3 to 7 are handled; bo(2) or bo(8) reach default and throw a
        // NullPointerException.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{
                    "", "", "", ""
                });
            
            case 3:
                return new ScreenPoint();
            
            case 4:
                return new ScreenPointMessageBuilder(DEFAULT_INSTANCE);
            
            case 5:
                return DEFAULT_INSTANCE;
            
            case 6:
                instance = PARSER;
                if (instance == null) {
                    synchronized (ScreenPoint.class) {
                        instance = PARSER;
                        if (instance == null) {
                            instance = new w_2(DEFAULT_INSTANCE);
                            PARSER = instance;
                        }
                    }
                }
                return instance;
            
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ScreenPoint.class, DEFAULT_INSTANCE);
    }
}
