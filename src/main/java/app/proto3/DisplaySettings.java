/*
 * Holds six int fields that store enum numbers, three private bit fields, and a default instance
 * registered through aC when the class loads. getNightMode, getDayMode and getHighMode turn the
 * stored numbers into EnabledState values. bo serves the runtime by index, and its field table
 * carries six slots holding the ENABLED_STATE verifier. The parser is created on the first request
 * under a class lock and then shared.
 */
package app.proto3;

public final class DisplaySettings extends com.google.android.libraries.navigation.internal.akp.b0_2 implements app.proto3.DisplaySettingsOrBuilder {
    public int ambientValue;
    private int bitField0;
    private int bitField1;
    private int bitField2;
    public int dayModeValue;
    public int fallbackValue;
    public int highValue;
    public int lowValue;
    public static final app.proto3.DisplaySettings defaultInstance = new app.proto3.DisplaySettings();
    public int nightModeValue;
    /**
     * Shared by every caller once bo creates it; volatile lets the unlocked first read in case 6
     * see a complete object.
     */
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser = null;

    static {
        defaultInstance.p$1();
        com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(app.proto3.DisplaySettings.class, defaultInstance);
    }

    public DisplaySettings() {
        Object[] objArr = com.google.android.libraries.navigation.internal.akp.p1_2.d;
    }

    @Override
    public final app.proto3.EnabledState getNightMode() {
        // forNumber yields null for a number it does not map, and that case becomes
        // UNKNOWN_ENABLED_STATE, so this getter never returns null. For example, any unmapped
        // nightModeValue reads back as UNKNOWN_ENABLED_STATE.
        app.proto3.EnabledState forNumber = app.proto3.EnabledState.forNumber(this.nightModeValue);
        return forNumber == null ? app.proto3.EnabledState.UNKNOWN_ENABLED_STATE : forNumber;
    }

    @Override
    public final app.proto3.EnabledState getDayMode() {
        // Same null fallback as getNightMode, applied to dayModeValue.
        app.proto3.EnabledState forNumber = app.proto3.EnabledState.forNumber(this.dayModeValue);
        return forNumber == null ? app.proto3.EnabledState.UNKNOWN_ENABLED_STATE : forNumber;
    }

    @Override
    public final app.proto3.EnabledState getHighMode() {
        // Same null fallback, read from highValue.
        app.proto3.EnabledState forNumber = app.proto3.EnabledState.forNumber(this.highValue);
        return forNumber == null ? app.proto3.EnabledState.UNKNOWN_ENABLED_STATE : forNumber;
    }

    // Message runtime operations, selected by index.
    @Override
    public final java.lang.Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        com.google.android.libraries.navigation.internal.akp.m1_2 liteParser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Fifteen slots: strings at 0 to 3 and at each odd index from 5 to 13, and the
                // verifier at each even index from 4 to 14, so each of the six verifier entries
                // follows a string.
                Object[] objArr = new Object[15];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[5] = "";
                objArr[7] = "";
                objArr[9] = "";
                objArr[11] = "";
                objArr[13] = "";
                // One verifier reference is fetched once and stored in all six verifier slots.
                com.google.android.libraries.navigation.internal.proto.EnumVerifier verifier = com.google.android.libraries.navigation.internal.proto.EnumVerifier.ENABLED_STATE;
                objArr[4] = verifier;
                objArr[6] = verifier;
                objArr[8] = verifier;
                objArr[10] = verifier;
                objArr[12] = verifier;
                objArr[14] = verifier;
                return new com.google.android.libraries.navigation.internal.akp.q1_2(defaultInstance, "", objArr);
            case 3:
                return new app.proto3.DisplaySettings();
            case 4:
                return new app.proto3.DisplaySettingsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // This is the unlocked fast path. Only when it finds null does the code lock the
                // class and read again, so two threads racing here still build just one w_2.
                com.google.android.libraries.navigation.internal.akp.m1_2 liteParser2 = parser;
                if (liteParser2 == null) {
                    synchronized (app.proto3.DisplaySettings.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            liteParser = new com.google.android.libraries.navigation.internal.akp.w_2(defaultInstance);
                            parser = liteParser;
                        }
                    }
                    return liteParser;
                }
                return liteParser2;
        }
    }
}
