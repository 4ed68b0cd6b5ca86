package immutable;

/** A request sent to a server: the config package whose server it went to. */
public final class RequestEvent {
    public final Object configPackage;

    public RequestEvent(Object configPackage) {
        configPackage.getClass();
        this.configPackage = configPackage;
    }
}
