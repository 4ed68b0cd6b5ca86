package app.config7;

import app.messages.Header;
import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;

/**
 * One entry of ConfigMessage's repeated field (the partner-apps group): a capability id (bit 1) and the intent that
 * reaches it (bit 2). capability.intents.CapabilityRegistry reads these entries under the name CapabilityEntry.
 */
public final class MapDataSource extends b0_2 implements h1_2 {
    public static final MapDataSource DEFAULT_INSTANCE;
    public int bitField;
    public int capabilityId;
    public Header header;

    static {
        MapDataSource instance = new MapDataSource();
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(MapDataSource.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MapDataSource();
            case 4:
                return new FieldlessMessage.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
