package app.clients;

/** The app's own logging client: its events go to the log source named by sourceName(). */
public final class PrimaryClientType extends ClientType {
    public PrimaryClientType(String name) {
        super(name);
    }

    public String sourceName() {
        return name;
    }
}
