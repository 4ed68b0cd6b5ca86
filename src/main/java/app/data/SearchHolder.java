/*
 * Message type holding a version number and a SearchRecord, with one shared default instance built
 * when the class loads. Its bo method maps a numeric code to one of six results: that default, a
 * fresh instance, a ResponseBuilder wrapping the default, a q1_2 built from the default, the
 * constant byte 1, or a parser created once and then reused.
 */
package app.data;

public final class SearchHolder extends com.google.android.libraries.navigation.internal.akp.b0_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    /**
     * Written only inside the synchronized block of bo. It is volatile, so a thread that reads it
     * as non-null also sees the fully built w_2.
     */
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;
    public static final SearchHolder DEFAULT_INSTANCE;
    public int version;
    public SearchRecord record;

    static {
        SearchHolder defaultInstance = new SearchHolder();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        aC.put(SearchHolder.class, defaultInstance);
    }

    public SearchHolder() {
        Object[] objectArrayList = com.google.android.libraries.navigation.internal.akp.p1_2.d;
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 message) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new com.google.android.libraries.navigation.internal.akp.q1_2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SearchHolder();
            case 4:
                return new ResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 parser = SearchHolder.parser;
                if (parser == null) {
                    synchronized (SearchHolder.class) {
                        parser = SearchHolder.parser;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.akp.w_2(DEFAULT_INSTANCE);
                            SearchHolder.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for method 2 and for any code outside 1 and 3 to 7. Throwing null raises
                // a NullPointerException.
                throw null;
        }
    }
}
