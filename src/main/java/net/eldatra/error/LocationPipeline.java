package net.eldatra.error;

import com.google.android.libraries.navigation.internal.proto.w_2;

import java.util.Locale;

import transport.HeaderMessage;

/** The steps that a request of one kind goes through: where it is sent and how its reply is read. */
public final class LocationPipeline {
    public final HeaderMessage request;

    public LocationPipeline(HeaderMessage request) {
        this.request = request;
    }

    /** The path of the request on its server: the RPC's name for maps API requests, else none. */
    public String path() {
        if (request.requestType == null) {
            return "";
        }
        return "/" + request.requestType.name().toLowerCase(Locale.ROOT);
    }

    /** Reads the reply; a request kind without a response parser gets the raw bytes. */
    public Object parse(byte[] body) throws Exception {
        if (request.responseParser instanceof w_2) {
            return ((w_2) request.responseParser).c(body);
        }
        return body;
    }
}
