/*
 * Message type with a long timestamp, an int version, and label and description strings, whose
 * static block creates and registers the default instance that bo hands out. bo(5) wraps that
 * default in an ItemBuilder, bo(7) returns a parser made on first request, and bo(1) returns
 * memoizedInitialized.
 */
package app.model5;

public final class TimeRecord extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public long timestamp;
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    public int version;
    private byte memoizedInitialized;
    public String label = "";
    public String description = "";
    public static final TimeRecord DEFAULT_INSTANCE;

    static {
        TimeRecord defaultInstance = new TimeRecord();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(TimeRecord.class, defaultInstance);
    }

    /**
     * Only memoizedInitialized is set here. label and description come from their field
     * initializers, and timestamp and version start at 0.
     */
    public TimeRecord() {
        memoizedInitialized = (byte) 2;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        switch (method - 1) {
            case 0:
                // Returns 2 for an instance that bo has never sent to the default branch;
                // otherwise it returns the 0 or 1 stored there.
                return Byte.valueOf(memoizedInitialized);
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new TimeRecord();
            case 4:
                return new ItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = TimeRecord.parser;
                if (parser == null) {
                    synchronized (TimeRecord.class) {
                        parser = TimeRecord.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            TimeRecord.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedInitialized = (message == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
