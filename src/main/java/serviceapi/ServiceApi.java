package serviceapi;

/**
 * The client-parameters service as its users see it (the value a LazyHandleProvider's source gives);
 * services.ServiceManager is the implementation, whose pending update they listen to.
 */
public interface ServiceApi {
}
