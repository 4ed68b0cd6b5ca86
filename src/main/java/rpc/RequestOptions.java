/*
 * A message of transport flags for one request: eight booleans and an int priority, all false or
 * zero by default, a bitField0, and two lists, headers and parameters, that start empty. The class
 * keeps one default instance made at load time and a parser made on first use; bo returns these,
 * fresh instances or a RequestOptionsBuilder by operation code.
 */
package rpc;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-request transport options; built with {@link RequestOptionsBuilder}.
 */
public final class RequestOptions extends b0_2 implements h1_2 {
    public static final RequestOptions DEFAULT_INSTANCE;
    private static volatile m1_2 PARSER;

    public int bitField0;
    public boolean highPriority = false;
    public boolean background = false;
    public boolean cacheable = false;
    public boolean authenticated = false;
    public boolean compressed = false;
    public boolean retryable = false;
    public boolean streaming = false;
    public int priority = 0;
    public boolean usageReporting = false;
    public List<Object> headers = new ArrayList<>();
    public List<Object> parameters = new ArrayList<>();

    public RequestOptions() {
    }

    /**
     * Swaps in a new empty list instead of clearing the old one, so a list taken from headers
     * earlier keeps its entries.
     */
    public final void clearHeaders() {
        this.headers = new ArrayList<>();
    }

    /**
     * As with clearHeaders, any earlier reference to the old parameters list still sees its
     * entries.
     */
    public final void clearParameters() {
        this.parameters = new ArrayList<>();
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        // Codes shift down by one; code 2 and unlisted codes reach throw null and throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new RequestOptions();
            case 4:
                return new RequestOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RequestOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        RequestOptions defaultInstance = new RequestOptions();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(RequestOptions.class, defaultInstance);
    }
}
