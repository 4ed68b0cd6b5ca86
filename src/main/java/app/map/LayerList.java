/*
 * Message holding the map layer entries. A static block creates the one default instance, runs p$1
 * on it and registers it in b0_2.aC under this class; bo serves the base's numbered requests from
 * it.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A message type of this package; its one writer is dn.TrafficManager's traffic report request. */
public final class LayerList extends b0_2 implements h1_2 {
    public static final LayerList DEFAULT_INSTANCE;

    // The map layers a traffic report request names (dn.TrafficManager.requestReport).
    public com.google.android.libraries.navigation.internal.proto.s0 entries = com.google.android.libraries.navigation.internal.proto.p1_2.e;

    static {
        LayerList defaultInstance = new LayerList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(LayerList.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // method - 1 picks the answer: 1 gives byte 1, 3 a q1_2 with a null object list, 4 a new
        // LayerList, 5 the top-level LayerListBuilder (not the nested Builder), 6 the default
        // instance and 7 a parser. Every other value gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LayerList();
            case 4:
                return new LayerListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link LayerList}. */
    public static final class Builder extends v_2 implements h1_2 {
        /**
         * Passes the default instance to v_2; bo never returns this nested builder, so
         * constructing it is left to callers.
         */
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
