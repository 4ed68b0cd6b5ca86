/*
 * Wraps a ClientParameters instance so it can be passed where a Feature is expected.
 */
package config.suppliers;

import annotations.TaggedMarker;

import app.feature.Feature;

@TaggedMarker
@Deprecated
public final class SessionWrapper implements Feature {
    public final ClientParameters session;

    public SessionWrapper(ClientParameters t) {
        this.session = t;
    }
}
