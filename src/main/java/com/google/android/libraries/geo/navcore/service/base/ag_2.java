package com.google.android.libraries.geo.navcore.service.base;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

public final class ag_2 {
    private final AtomicReference a = new AtomicReference();

    public final Optional a() {
        return Optional.ofNullable((u00.a_2) this.a.get());
    }

    public final void b(u00.a_2 value) {
        this.a.set(value);
    }

    public final void c() {
        this.a.set(null);
    }
}
