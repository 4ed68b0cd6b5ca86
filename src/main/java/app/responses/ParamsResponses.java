package app.responses;

import hp.ResponseStatus;

/** Request metadata values of the client-parameters fetch. */
public final class ParamsResponses {
    /** No metadata yet: no token; what RouteRefresher starts with before the metadata source reports. */
    public static final ResponseStatus EMPTY = new ResponseStatus(ResponseStatus.FAILED, null);

    private ParamsResponses() {
    }
}
