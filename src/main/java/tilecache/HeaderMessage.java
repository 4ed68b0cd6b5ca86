package tilecache;

/** A callback that receives one result object, such as the building a request resolved. */
public interface HeaderMessage {
    void accept(Object result);
}
