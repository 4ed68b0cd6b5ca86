package navigation.route;

/**
 * The graph node SessionFactory builds its directions request converters from: its context holder's handle provider
 * gives the source of the navigation flags that the requests read.
 */
public final class NodeGraph {
    public final Context contextHolder;

    public NodeGraph(config.ConfigProvider handleProvider) {
        this.contextHolder = new Context(handleProvider);
    }

    /** The node's context: the handle provider. */
    public static final class Context {
        public final config.ConfigProvider handleProvider;

        public Context(config.ConfigProvider handleProvider) {
            this.handleProvider = handleProvider;
        }
    }
}
