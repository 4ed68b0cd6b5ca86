package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The client detail of a client-parameters fetch request (app.fenvorio.ClientParamsFetchTask fills it; each field sets its bit of bitField0). */
public final class ChildMessage extends b0_2 implements h1_2 {
    public static final ChildMessage DEFAULT_INSTANCE;
    public int bitField0;
    /** Bit 2: the Play services version is at least 131072. */
    public boolean meetsVersion131072;
    /** Bit 4: the Play services version is at least 196608. */
    public boolean meetsVersion196608;
    /** Bit 8. */
    public boolean optionBit8;
    /** Bit 16. */
    public boolean optionBit16;
    /** Bit 32: the client's version details. */
    public app.messages5.TripDetails clientInfo;
    /** Bit 64. */
    public String textBit64 = "";
    /** Bit 256. */
    public boolean optionBit256;
    /** Bit 1024: Build.DEVICE. */
    public String device = "";
    /** Bit 2048: Build.FINGERPRINT. */
    public String fingerprint = "";
    /** Bit 4096: Build.MANUFACTURER. */
    public String manufacturer = "";
    /** Bit 8192: Build.MODEL. */
    public String model = "";
    /** Bit 16384: the client's components. */
    public NavigationMessage components;

    static {
        ChildMessage defaultInstance = new ChildMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(ChildMessage.class, defaultInstance);
    }

    /** Resets every field to the message's default (the default instance's value); the presence bits are cleared. */
    public final void initDefaults() {
        ChildMessage d = DEFAULT_INSTANCE;
        bitField0 = 0;
        meetsVersion131072 = d.meetsVersion131072;
        meetsVersion196608 = d.meetsVersion196608;
        optionBit8 = d.optionBit8;
        optionBit16 = d.optionBit16;
        clientInfo = d.clientInfo;
        textBit64 = d.textBit64;
        optionBit256 = d.optionBit256;
        device = d.device;
        fingerprint = d.fingerprint;
        manufacturer = d.manufacturer;
        model = d.model;
        components = d.components;
    }

    /** The default instance, under the other name its users give it. */
    public static final ChildMessage defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ChildMessage();
            case 4:
                return new VersionedSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link ChildMessage}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
