package app.util4;

/**
 * The client context of a set of client parameters (config.suppliers.ClientParameters#getClientContext):
 * it holds the parameters' owner in {@link #value}, which the group readers take their read recorders
 * and read contexts from. (app.util4.TaggedHolder is another, merged class; the parameter readers use
 * this one.)
 */
public final class ClientContext {
    public final Object value;

    public ClientContext(Object value) {
        this.value = value;
    }
}
