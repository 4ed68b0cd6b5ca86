/*
 * Holds the latest RouteRef in an AtomicReference so that any thread can set, clear or read it;
 * a() returns the current value as an Optional, which is empty after clear().
 */
package com.google.android.libraries.geo.navcore.service.base;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

public final class ag_2 {
    private final AtomicReference a = new AtomicReference();

    public final Optional a() {
        return Optional.ofNullable((app.route.RouteRef) this.a.get());
    }

    public final void update(app.route.RouteRef value) {
        this.a.set(value);
    }

    public final void clear() {
        this.a.set(null);
    }
}
