package net.eldatra.error;

import java.util.concurrent.Executor;

/**
 * Sends a request of one kind and reports its outcome to a callback: the reply or the error, on the
 * executor. The call in flight is handed back (cancel it to drop a later reply). Implemented by the
 * upload and details-request factories (app.navrequest.UploadFactory, RequestFactory), whose callers
 * pass their reply callback in the second slot.
 */
public interface ItemAdapter {
    CallHandle create(Object request, FetchCallback callback, Executor executor);
}
