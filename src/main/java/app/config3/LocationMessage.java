/*
 * A message pairing a latitude and longitude held as doubles with accuracy, heading, a flags word,
 * a timestamp and two position objects of different types. It shares the common bo selector
 * layout, returns a constant 1 byte for selector 1, and builds GenericMessageBuilder instances for
 * selector 5.
 */
package app.config3;

import app.account.AccountExtras;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class LocationMessage extends b0_2 implements h1_2 {
    public static final LocationMessage DEFAULT_INSTANCE = new LocationMessage();
    private static volatile m1_2 PARSER;
    public int accuracy;
    public int flags;
    public double latitude;
    public double longitude;
    /**
     * This AccountExtras comes from app.account and is a separate type from the geo.AccountExtras
     * used by latLng below, despite the shared simple name.
     */
    public AccountExtras position;
    /** The position as a lat/lng, read by the route guider. */
    public geo.AccountExtras latLng;
    /** Present with flags bit 2. */
    public double timestamp;
    public int heading;

    static {
        LocationMessage locationMessage = DEFAULT_INSTANCE;
        locationMessage.p$1();
        b0_2.aC.put(LocationMessage.class, locationMessage);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The five-entry array names no classes and no range checks, unlike the tables in
                // NavigationMessage and RouteMessage.
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new LocationMessage();
            case 4:
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the lock is taken only while PARSER is still null.
                m1_2 liteParser = PARSER;
                if (liteParser == null) {
                    synchronized (LocationMessage.class) {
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
}
