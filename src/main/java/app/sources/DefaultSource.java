package app.sources;

/**
 * Where a map's style settings come from (StyleSettings' third value; app.map3.MapOptionsProvider
 * passes {@link DefaultSources#DEFAULT}). The tree names no other source.
 */
public enum DefaultSource {
    DEFAULT
}
