package app.transport;

import com.google.android.libraries.navigation.internal.proto.b0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executor;

import app.network2.NetworkEngine;
import net.eldatra.error.CallHandle;
import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchException;
import net.eldatra.error.FetchRequest;
import net.eldatra.error.LocationPipeline;
import net.eldatra.error.RequestOptions;

/**
 * Sends each request as an HTTP POST of the message's bytes to the server address (a setting that
 * points at the server the app talks to) plus the request's path, and reads the reply with the
 * request's parser. With a request authentication (mode.RequestAuthHelper), each request carries
 * the server token of every config package that has one, one header each.
 */
public final class ServiceClientImpl implements ServiceClient, NetworkEngine {
    public static final String CONTENT_TYPE = "application/x-protobuf";
    /**
     * The header a config package's server token is sent in: this prefix and the package's name. The tree
     * gives no transport for the tokens, so this header name is our own (the replacement servers read it).
     */
    public static final String SERVER_TOKEN_HEADER = "X-Server-Token-";

    public final String serverAddress;
    /** The setting the address is read from on each call; null when a fixed address was given. */
    public final app.phenotype2.PhenotypeFlag serverAddressSetting;
    /** Gives the request authentication (a mode.RequestAuthHelper) on each call; null: no tokens. */
    public final config.ConfigProvider requestAuth;

    public ServiceClientImpl(String serverAddress) {
        this.serverAddress = serverAddress;
        this.serverAddressSetting = null;
        this.requestAuth = null;
    }

    /** Sends to the address the gmm_server_address setting holds at the time of each call. */
    public ServiceClientImpl() {
        this((config.ConfigProvider) null);
    }

    /** Sends to the gmm_server_address setting's address, with the tokens requestAuth's helper chooses. */
    public ServiceClientImpl(config.ConfigProvider requestAuth) {
        this.serverAddress = null;
        this.serverAddressSetting = flags.NetworkSettingsValues.gmmServerAddress;
        this.requestAuth = requestAuth;
    }

    public String serverAddress() {
        return serverAddressSetting == null ? serverAddress : (String) serverAddressSetting.get();
    }

    @Override
    public CallHandle call(Object message, LocationPipeline pipeline, RequestOptions options, Executor executor) {
        CallHandle handle = new CallHandle();
        RequestOptions callOptions = options == null ? RequestOptions.DEFAULT : options;
        executor.execute(() -> {
            if (handle.isDone()) {
                return;
            }
            try {
                mode.RequestAuthHelper auth = requestAuth == null ? null : (mode.RequestAuthHelper) requestAuth.get();
                RequestOptions sentOptions = callOptions;
                boolean gmmToken = false;
                if (auth != null && message != null) {
                    // The signed-out user's tokens: the app has no account (the helper reads its
                    // stored token under Descriptors.defaultAccount).
                    Map tokens = auth.getTokensForAccount(message.getClass(), pipeline, null);
                    if (!tokens.isEmpty()) {
                        Map<String, String> headers = new java.util.LinkedHashMap<>(callOptions.headers);
                        for (Object entry : tokens.entrySet()) {
                            Map.Entry token = (Map.Entry) entry;
                            headers.put(SERVER_TOKEN_HEADER + ((Enum) token.getKey()).name(), (String) token.getValue());
                        }
                        sentOptions = new RequestOptions(callOptions.timeoutMillis, headers);
                        gmmToken = tokens.containsKey(mode.Mode.GMM);
                    }
                }
                byte[] reply = post(serverAddress() + pipeline.path(), bytesOf(message), sentOptions);
                if (gmmToken) {
                    // Counts the request id of a request sent to GMM with its server token.
                    auth.notifyRequestId(message.getClass(), new immutable.RequestEvent(mode.Mode.GMM));
                }
                handle.result.complete(pipeline.parse(reply));
            } catch (FetchException e) {
                handle.result.completeExceptionally(e);
            } catch (SocketTimeoutException e) {
                handle.result.completeExceptionally(new FetchException(FetchError.REQUEST_TIMEOUT.withCause(e)));
            } catch (IOException e) {
                handle.result.completeExceptionally(new FetchException(FetchError.IO_ERROR.withCause(e)));
            } catch (Exception e) {
                handle.result.completeExceptionally(new FetchException(FetchError.MALFORMED_MESSAGE.withCause(e)));
            }
        });
        return handle;
    }

    /**
     * Sends as {@link #call} does (default options) and hands the outcome to the callback on the
     * executor: the parsed reply, or the FetchError the call failed with (CANCELED once the returned
     * call is cancelled). The request factories and RequestBuilder.send send through this.
     */
    @Override
    public CallHandle send(Object message, LocationPipeline pipeline, FetchCallback callback, Executor executor) {
        FetchRequest fetch = new FetchRequest();
        fetch.channel = pipeline.request.source;
        fetch.body = message;
        CallHandle handle = call(message, pipeline, RequestOptions.DEFAULT, executor);
        handle.result.whenCompleteAsync((reply, failure) -> {
            if (failure == null) {
                callback.onResult(fetch, reply);
            } else {
                callback.onError(fetch, FetchError.fromThrowable(failure));
            }
        }, executor);
        return handle;
    }

    private static byte[] bytesOf(Object message) {
        if (message instanceof b0_2) {
            return ((b0_2) message).toByteArray();
        }
        if (message instanceof byte[]) {
            return (byte[]) message;
        }
        return String.valueOf(message).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Posts the body and returns the reply; a status other than 200 fails with its FetchError. */
    public static byte[] post(String url, byte[] body, RequestOptions options) throws IOException, FetchException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int timeout = (int) Math.min(Integer.MAX_VALUE, options.timeoutMillis);
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", CONTENT_TYPE);
            for (Map.Entry<String, String> header : options.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new FetchException(FetchError.fromHttpStatus(status));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
                return reply.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
