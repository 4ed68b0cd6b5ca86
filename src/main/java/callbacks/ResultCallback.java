package callbacks;

/** Receives the outcome of an asynchronous request: its result, or the exception it failed with. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Exception error);
}
