package flushconfig;

/**
 * What app.core.EventFlusher's config provider supplies: the current impression-logging
 * configuration, read when the first tracker of a flusher starts its periodic flush.
 */
public interface ConfigStore {
    FlushConfig getConfig();
}
