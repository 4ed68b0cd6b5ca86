package app.requestconfig;

/**
 * The request configuration's factory, as AppComponentProvider reads it: its component's config provider gives the
 * request client that the directions requests are sent with.
 */
public final class RequestConfigFactory {
    public final Component component;

    public RequestConfigFactory(ci.g_2 configProvider) {
        this.component = new Component(configProvider);
    }

    /** The component the factory reads its provider from. */
    public static final class Component {
        public final ci.g_2 configProvider;

        public Component(ci.g_2 configProvider) {
            this.configProvider = configProvider;
        }
    }
}
