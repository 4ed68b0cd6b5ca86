package encoders;

import app.params.SessionProvider;
import config.ConfigHandle;

/**
 * What config.suppliers.ChannelFactory.create() builds: a kind, the client's configuration handle
 * and the session provider. The tree gives only this constructor; the builder keeps its inputs.
 */
public final class EncoderBuilder {
    public final int kind;
    public final ConfigHandle config;
    public final SessionProvider session;

    public EncoderBuilder(int kind, ConfigHandle config, SessionProvider session) {
        this.kind = kind;
        this.config = config;
        this.session = session;
    }
}
