/*
 * Tile is a message type with int and long fields, an s0 payload and a presence-bit int that other
 * code sets and reads, with a default instance made when the class loads. bo maps type minus one
 * to an action. It can build a q1_2 from five entries that include MessagePayload.class, make a
 * new Tile or a ToggleStateBuilder, return the default instance, or lazily create one w_2 parser.
 * Case 0 always answers 1, and codes without a case throw NullPointerException.
 */
package app.messages4;

import app.protos.ToggleStateBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Tile extends b0_2 implements h1_2 {
    private static volatile m1_2 parser;
    public int flags; // presence bits that model/StyleEntryTable sets and reads
    public long timestamp;

    public int zoomLevel;
    /**
     * Every new instance starts out holding the object in p1_2.e, the same one the default
     * instance holds, until payload is assigned.
     */
    public s0 payload = p1_2.e;
    public int tileCount;
    /** A style entry's style id and line style index (StyleEntryTable). */
    public int styleId;
    public int lineStyleIndex;

    public static final Tile defaultInstance;

    @Override
    public final Object bo(int type, b0_2 arg) {
        // Type 2 maps to method 1, which has no case and reaches the throwing default.
        int method = type - 1;
        switch (method) {
            case 0:
                // Constant 1; this type keeps no stored flag.
                return (byte) 1;
            case 2: {
                // Five entries: three empty strings, MessagePayload.class, then one more empty
                // string, passed with the default instance to q1_2.
                Object[] entries = new Object[]{"", "", "", MessagePayload.class, ""};
                return new q1_2(defaultInstance, "", entries);
            }
            case 3:
                return new Tile();
            case 4:
                // LatLngPoint returns this same builder class.
                return new ToggleStateBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 parser = this.parser;
                // Once a parser is stored the lock is skipped; the recheck under it limits
                // creation to one w_2.
                if (parser == null) {
                    synchronized (Tile.class) {
                        parser = this.parser;
                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            this.parser = parser;
                        } else {
                            return parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises NullPointerException for type 2 and any other unmatched code.
                throw null;
        }
    }

    static {
        Tile instance = new Tile();
        defaultInstance = instance;
        instance.p$1();
        // Registered under Tile.class after p$1 has run on the instance.
        b0_2.aC.put(Tile.class, defaultInstance);
    }
}
