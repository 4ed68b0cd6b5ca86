package widget;

import app.core3.Endpoint;

import config.ConfigProvider;

/**
 * A component's dependency handed on as an {@link Endpoint}, the kind fixed at construction.
 * Kind 2 is the one the tree names (app.provider3.SwitchingProvider kind 22,
 * {@code new DefaultTileSelectorProvider(new WidgetProvider(source, 2))}): each get() asks the
 * source again, and DefaultTileSelectorProvider reads what it gives as the zoom tables
 * (ZoomTableManager) of each new tile selector. Other kinds are not given by the tree.
 */
public final class WidgetProvider implements Endpoint {
    public final ConfigProvider source;
    public final int kind;

    public WidgetProvider(ConfigProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2:
                return source.get();
            default:
                throw new AssertionError(kind);
        }
    }
}
