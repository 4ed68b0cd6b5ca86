package net.eldatra.error;

/** Told the outcome of one FetchRequest: its parsed reply, or the error it failed with. */
public interface FetchCallback {
    void onResult(FetchRequest request, Object response);

    void onError(FetchRequest request, FetchError error);
}
