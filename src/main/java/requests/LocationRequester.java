package requests;

import location.UpdateCallback;
import mapdata.MapRequest;

/** Sends a map-data request for a point; the answer goes to the callback. */
public interface LocationRequester {
    /** requestId tags the request so that the answer reaches the updater that asked. */
    void request(MapRequest request, UpdateCallback callback, int requestId);
}
