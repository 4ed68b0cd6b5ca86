package arrivalconfig;

import app.proto3.RenderConfig;

import config.suppliers.LazyHandleProvider;

/**
 * Decides whether arrival updates go to the native arrival manager: on when the current arrival
 * parameters (the ARRIVAL client parameters, read through the lazy handle) are enabled.
 */
public final class Router {
    public final LazyHandleProvider paramsSource;

    public Router(LazyHandleProvider paramsSource) {
        this.paramsSource = paramsSource;
    }

    public final boolean isEnabled() {
        return ((RenderConfig) this.paramsSource.getHandle()).enabled;
    }
}
