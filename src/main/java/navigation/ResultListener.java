package navigation;

/** Told the result of a route or navigation future once it is available. */
public interface ResultListener {
    void onResult(Object result);
}
