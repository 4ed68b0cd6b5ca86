package calls;

/** A call in flight to a server: cancelling it drops its reply (the handler is then not told). */
public interface RpcCall {
    void cancel();
}
