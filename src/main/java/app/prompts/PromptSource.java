package app.prompts;

import config.ConfigProvider;

/**
 * The incident prompt source as the prompt scheduler reaches it: resolved from its provider on
 * first use and kept afterwards.
 */
public final class PromptSource implements ConfigProvider {
    public final ConfigProvider source;
    /** What the source provides; 1 is the incident prompt source. */
    public final int kind;
    private Object value;

    public PromptSource(ConfigProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
