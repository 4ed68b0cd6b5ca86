package app.inject;

import config.ConfigProvider;

/** A provider of a fixed map: get() hands out its contents (ModeComponentProvider reads them directly). */
public final class MapSource implements ConfigProvider {
    public final Object contents;

    public MapSource(Object contents) {
        this.contents = contents;
    }

    @Override
    public Object get() {
        return contents;
    }
}
