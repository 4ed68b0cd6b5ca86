package v4;

import app.time.TimeSpan;

import com.google.android.apps.gmm.location.navigation.InertialsMonitor;

import events.EventSink;
import eventbus.StateChannel;

import inertials.InertialsEvent;

import logging.NativeLoader;

/**
 * The location pipeline's inertials component: the Java side of the native inertials monitor. The
 * pipeline registers it on the bus (NavigationLocationTask mode 2: sensor summaries, snapped fixes) and feeds
 * it each accepted fix; the monitor's answers are posted on {@link #eventSink} as inertials events,
 * and its state on {@link #stateChannel}.
 */
public final class InertialsHolder {
    public static final NativeLoader logger = NativeLoader.create("InertialsHolder");

    public final TimeSpan clock;
    public final InertialsMonitor monitor;
    public final EventSink eventSink;
    public final StateChannel stateChannel;
    /** The monitor's settings: whether it samples the sensors at the high rate. */
    public final java.util.function.Supplier<Settings> settings;
    /** The pipeline that owns the component while it is resumed; null while paused. */
    public Object owner;
    /** When the native monitor was last started (clock elapsedMillis). */
    public long startNanos;
    /** When the inertial state was last published (ms). */
    public long lastStateMillis;
    /** When the horizontal magnetic field strength was last computed, and its value (microtesla). */
    public long lastFieldUpdateMillis;
    public float horizontalFieldStrength;

    public InertialsHolder(TimeSpan clock, InertialsMonitor monitor, EventSink eventSink, StateChannel stateChannel,
            java.util.function.Supplier<Settings> settings) {
        this.clock = clock;
        this.monitor = monitor;
        this.eventSink = eventSink;
        this.stateChannel = stateChannel;
        this.settings = settings;
    }

    /**
     * The inertials event the native monitor answered with, or null when it answered nothing. Its
     * encoding is the engine's (not given by the tree); the engine stand-in answers nothing.
     */
    public InertialsEvent parseEvent(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        throw new AssertionError("inertials event encoding not given by the tree");
    }

    /** The monitor's settings. */
    public static final class Settings {
        public final Config config;

        public Settings(Config config) {
            this.config = config;
        }
    }

    /** The monitor's start configuration. */
    public static final class Config {
        public final boolean highRate;

        public Config(boolean highRate) {
            this.highRate = highRate;
        }
    }
}
