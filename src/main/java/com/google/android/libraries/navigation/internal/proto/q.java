package com.google.android.libraries.navigation.internal.proto;

/** The extension values of an extendable message; the work is in {@link com.google.android.libraries.navigation.internal.akp.q}. */
public final class q extends com.google.android.libraries.navigation.internal.akp.q {
    /** The empty, unchangeable set. */
    public static final q b;

    static {
        q empty = new q();
        empty.b();
        b = empty;
    }

    public q() {
    }

    @Override
    protected q newSet() {
        return new q();
    }

    @Override
    public q c(com.google.android.libraries.navigation.internal.akp.q other) {
        return (q) super.c(other);
    }

    @Override
    public q clone() {
        return (q) super.clone();
    }
}
