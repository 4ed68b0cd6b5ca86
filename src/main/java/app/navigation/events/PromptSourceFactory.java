/*
 * Each get call returns a new PromptSource over the stored provider, always with 1 as its second
 * argument.
 */
package app.navigation.events;

import config.ConfigProvider;
import config.MigrationProvider;
import app.prompts.PromptSource;

public final class PromptSourceFactory implements MigrationProvider
{
    public final ConfigProvider source;

    public PromptSourceFactory(ConfigProvider source)
    {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new PromptSource(this.source, 1);
    }
}
