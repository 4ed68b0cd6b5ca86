package yo;

import app.future.GlyphRasterizer;
import app.map.ClientInfo;
import app.transport.ServiceClientImpl;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.eldatra.error.CallHandle;
import net.eldatra.error.FetchException;
import net.eldatra.error.RequestOptions;

/**
 * The traffic-report client (dn.TrafficManager sends its traffic report requests through it; the
 * server itself is outside, reached at the gmm_server_address setting). Written from its caller:
 * each request is posted as the message's bytes over HTTP to the address the setting holds at the
 * time of the call (ServiceClientImpl.post), on the client's own thread; the reply is read as the
 * report's info (app.map.ClientInfo: the tree does not give the reply's own message) and handed to
 * the handler on the caller's executor, a failed post fails the handler. A cancelled call hands
 * nothing on.
 */
public final class ReportClient {
    private final ExecutorService network = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "traffic-report-client");
        thread.setDaemon(true);
        return thread;
    });

    public CallHandle send(b0_2 request, GlyphRasterizer handler, Executor executor) {
        CallHandle call = new CallHandle();
        byte[] body = request.toByteArray();
        network.execute(() -> {
            if (call.isDone()) {
                return;
            }
            try {
                String address = (String) flags.NetworkSettingsValues.gmmServerAddress.get();
                byte[] reply = ServiceClientImpl.post(address, body, RequestOptions.DEFAULT);
                ClientInfo info = (ClientInfo) ((w_2) ClientInfo.defaultInstance.w()).c(reply);
                if (call.result.complete(info)) {
                    executor.execute(() -> handler.onSuccess(info));
                }
            } catch (Exception e) {
                Throwable failure = e instanceof FetchException ? e : new FetchException(net.eldatra.error.FetchError.IO_ERROR.withCause(e));
                if (call.result.completeExceptionally(failure)) {
                    executor.execute(() -> handler.onFailure(failure));
                }
            }
        });
        return call;
    }
}
