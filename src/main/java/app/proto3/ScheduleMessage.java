/*
 * Declares a message type with no fields, whose default instance is set up by p$1 and registered
 * through aC when the class loads. bo serves indexed requests with a byte 1, a q1_2 with no field
 * table, a new ScheduleMessage, a ColorBuilder over the default instance, the default instance, or
 * a parser that is built once and then reused.
 */
package app.proto3;

public final class ScheduleMessage extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public static final app.proto3.ScheduleMessage defaultInstance = new app.proto3.ScheduleMessage();
    /**
     * Null until bo's case 6 first runs; volatile so the unlocked read there sees a fully built
     * parser.
     */
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser = null;

    static {
        defaultInstance.p$1();
        com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(app.proto3.ScheduleMessage.class, defaultInstance);
    }

    // Message runtime operations, selected by index.
    @Override
    public final java.lang.Object bo(int i, com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        com.google.android.libraries.navigation.internal.akp.m1_2 liteParser;
        // Cases follow i - 1: i = 4 makes a new ScheduleMessage, and i = 5 makes the ColorBuilder.
        // Unmatched indices throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(defaultInstance, "", null);
            case 3:
                return new app.proto3.ScheduleMessage();
            case 4:
                return new app.proto3.ColorBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 liteParser2 = parser;
                // Only a thread that sees null takes the class lock, then reads again so that it
                // does not replace a parser another thread has already stored.
                if (liteParser2 == null) {
                    synchronized (app.proto3.ScheduleMessage.class) {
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
