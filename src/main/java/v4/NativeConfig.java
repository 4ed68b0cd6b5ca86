package v4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The native inertials monitor's start configuration (no field of it is set in the tree). */
public final class NativeConfig extends FieldlessMessage {
    public static final NativeConfig instance = register(new NativeConfig());

    /** The configuration as the engine takes it. */
    public byte[] toBytes() {
        return l();
    }
}
