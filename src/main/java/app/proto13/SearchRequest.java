/*
 * Holds a query string, version and count ints, an untyped payload and an s0 extras field, and
 * answers numbered bo requests. Code 3 describes fields through an eight-entry array naming
 * Progress and Tag, code 5 gives a VerbContext and code 7 the lazily built parser. Codes other
 * than 1 and 3 to 7 throw NullPointerException.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class SearchRequest extends b0_2 implements h1_2 {
    public String query;
    public int version;
    public int count;
    public Object payload;
    private int flags;
    public s0 extras;

    public SearchRequest() {
        // version is set to 0 explicitly, matching its default; query starts empty, extras as the
        // shared p1_2.e, and payload stays null.
        this.version = 0;
        this.query = "";
        this.extras = p1_2.e;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Progress.class sits at index 5 and Tag.class last at index 7; payload is typed
                // Object, so nothing in this class fixes its type.
                Object[] types = {"", "", "", "", "", Progress.class, "", Tag.class};
                return new q1_2(defaultInstance, "", types);
            case 3:
                return new SearchRequest();
            case 4:
                return new VerbContext(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                if (parser == null) {
                    synchronized (SearchRequest.class) {
                        m1_2 cached = parser;
                        if (cached == null) {
                            cached = new w_2(defaultInstance);
                            parser = cached;
                        }
                        return cached;
                    }
                }
                return parser;
            default:
                throw new NullPointerException();
        }
    }

    public static final SearchRequest defaultInstance;
    private static volatile m1_2 parser;

    static {
        SearchRequest request = new SearchRequest();
        defaultInstance = request;
        request.p$1();
        b0_2.aC.put(SearchRequest.class, request);
    }
}
