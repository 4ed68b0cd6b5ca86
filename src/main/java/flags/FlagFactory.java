package flags;

import android.app.Application;

import app.future.ClockSource;
import app.image.Condition2;
import app.phenotype2.BooleanFlag;

/** Creates the flags of one config package, all read through the same flag cache. */
public final class FlagFactory {
    public final int kind;
    public final Object name;
    public final Object cache;
    /**
     * As the image loader's module (app.image.ImageLoaderFactory): the application the loader works
     * for (tasks.DispatchTask's memory trim reads it), its settings, executor and dispatcher.
     */
    public Application owner;
    public Condition2 settings;
    public ClockSource executor;
    public ClockSource dispatcher;

    public FlagFactory(int kind, String name, Object cache) {
        this.kind = kind;
        this.name = name;
        this.cache = cache;
    }

    /** The image loader's module; it creates no flags (no name or cache). */
    public FlagFactory(Application owner, Condition2 settings, ClockSource executor, ClockSource dispatcher) {
        this(0, null, null);
        this.owner = owner;
        this.settings = settings;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }

    public BooleanFlag createFlag(String flagName, boolean defaultValue) {
        return new BooleanFlag((String) name, flagName, cache, defaultValue);
    }
}
