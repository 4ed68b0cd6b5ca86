package net.eldatra.error;

import java.util.concurrent.Executor;

/** Sends a request of one kind and hands back the call. */
public interface RequestExecutor {
    CallHandle execute(Object request, RequestOptions options, Executor executor);
}
