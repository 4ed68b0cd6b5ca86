/*
 * Message type for a search: name and label strings, startTime and endTime longs, a version and a
 * Mode detail, with a default instance built once at class load. bo sends a numeric code to a
 * constant byte 1, a q1_2 over six entries, a new instance, a RequestBuilder, the default, or a
 * lazily created parser.
 */
package app.data;

import app.common.Mode;

public final class SearchRecord extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    public static final SearchRecord DEFAULT_INSTANCE;
    public long endTime;
    public int version;
    public String name = "";
    public String label = "";
    public long startTime;
    public Mode detail;

    static {
        SearchRecord defaultInstance = new SearchRecord();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(SearchRecord.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        // Unlike Coordinates and the other message types in app.model5, no memoizedInitialized is
        // kept here: bo(1) always yields 1, and bo(2) reaches the default branch and throws.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new SearchRecord();
            case 4:
                return new RequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = SearchRecord.parser;
                if (parser == null) {
                    synchronized (SearchRecord.class) {
                        parser = SearchRecord.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            SearchRecord.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises a NullPointerException for every code outside 1 and 3 to 7.
                throw null;
        }
    }
}
