package proto;

/** The decorations' lazily made handle (DecorationController.lazyHandleProvider): whether entity details come over the network. */
public final class SyviRen {
    public final boolean config;

    public SyviRen(boolean config) {
        this.config = config;
    }
}
