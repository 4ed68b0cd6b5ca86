package app.sources;

/** The style-settings sources by name (app.map3.MapOptionsProvider reads DEFAULT). */
public final class DefaultSources {
    public static final DefaultSource DEFAULT = DefaultSource.DEFAULT;

    private DefaultSources() {}
}
