/*
 * Holds a NativeLoader that is resolved by class name when the class initialises, plus
 * per-instance entries, an optional value, and two volatile flags, started and finished, which
 * both begin false.
 */
package app.navigation.providers;

import logging.NativeLoader;

import java.util.Optional;

import collect.DefaultState;

public final class EventLogger {
    public static final NativeLoader LOADER = NativeLoader.forName("com.google.android.libraries.navigation.internal.uw.n");
    public final DefaultState entries;
    public final Optional optionalValue;
    public volatile boolean started = false;
    public volatile boolean finished = false;

    public EventLogger(DefaultState defaultState, Optional optional) {
        this.entries = defaultState;
        this.optionalValue = optional;
    }
}
