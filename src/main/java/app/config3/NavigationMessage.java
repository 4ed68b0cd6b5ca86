/*
 * A message holding bearing, heading, tilt, zoom and an origin, together with three repeated
 * fields, a timestamp, a state and a Duration2 location. Its constructor seeds the repeated fields
 * and the state. Because DEFAULT_INSTANCE is built by that constructor during class loading, it
 * already carries those starting values. bo follows the shared selector layout and returns
 * ConfigMessageBuilder instances for selector 5.
 */
package app.config3;

import app.fields.FieldNames;
import app.proto13.Validator;
import levels.Duration2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationMessage extends b0_2 implements h1_2 {
    public static final NavigationMessage DEFAULT_INSTANCE = new NavigationMessage();
    private static volatile m1_2 PARSER;
    public int bearing;
    public s0 alerts;
    public s0 notices;
    public int heading;
    public int tilt;
    public s0 legs;
    public int timestamp;
    public int state;
    public Duration2 location;
    public int zoom;
    public int originY;
    public int originX;

    static {
        NavigationMessage navigationMessage = DEFAULT_INSTANCE;
        navigationMessage.p$1();
        b0_2.aC.put(NavigationMessage.class, navigationMessage);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table's array lists the ConfigMessage, GridMessage and Dimensions classes
                // next to FieldNames.ENUM_VERIFIER, Validator.VALIDATOR_28 and
                // Validator.VALIDATOR_29, tying those types and values to this message's field
                // table.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ConfigMessage.class, "", FieldNames.ENUM_VERIFIER, "", "", "", Validator.VALIDATOR_28, "", Validator.VALIDATOR_29, "", GridMessage.class, "", Dimensions.class});
            case 3:
                return new NavigationMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read under the lock keeps racing threads from creating two w_2
                // objects.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (NavigationMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new w_2(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
            default:
                throw null;
        }
    }

    /**
     * state starts at 1 rather than 0, so a fresh message and the default instance both report
     * state 1 until it is changed; every other int field starts at 0.
     */
    public NavigationMessage() {
        // legs, alerts and notices all point at the same p1_2.e object rather than null.
        p1_2 emptyList = p1_2.e;
        this.legs = emptyList;
        this.state = 1;
        this.alerts = emptyList;
        this.notices = emptyList;
    }
}
