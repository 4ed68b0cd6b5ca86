package usage;

/** Starts the client information of a visual-element record. */
public final class ClientInfos {
    private ClientInfos() {
    }

    public static ClientInfoBuilder create() {
        return new ClientInfoBuilder();
    }
}
