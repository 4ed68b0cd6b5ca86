/*
 * Holds session-level dependencies and, in fetchAll, starts work over a list of session items. The
 * voice state's enabled future and the config value are combined in a FloatCache, which then runs
 * a TaskCallable on the stored clock source. Every other member is passed in by the constructor,
 * which SessionComponentProvider calls.
 */
package app.runtime2;

import android.app.Application;

import app.future.ClockSource;

import app.future.LabelState;

import com.google.android.libraries.geo.navcore.service.base.ag_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.List;

import app.identity.scope.PlacesClient;

import collect.DefaultState;

import app.concurrent.FloatCache;

import app.dispatch.TaskRunnable;

import app.tasks.TaskCallable;

import app.config.ConfigSource;

import app.voice.VoiceGuidanceState;

import app.navigation.bridge.NavigationBridge;

import app.encoding.EncoderBuilder;

import app.clearcut.api.ClearcutController;

import app.time.TimeSpan;

import com.google.android.libraries.navigation.internal.proto.v0_2;

import app.tags.TagHolder;

public final class SessionComponent {
    public final PlacesClient cachePrimary;
    public final PlacesClient cacheSecondary;
    public final VoiceGuidanceState dataSource;
    public final ag_2 cacheStore;
    public final ConfigSource config;
    public final ClockSource clockSource;
    public final ClearcutController logger;
    public final EncoderBuilder routeService;
    public final TimeSpan timeSpan;

    public SessionComponent(Application app, PlacesClient cache,
                     PlacesClient cache2, ag_2 cache3,
                     VoiceGuidanceState dataSource,
                     ConfigSource config,
                     ClockSource clockSource, ClearcutController logger,
                     TimeSpan timeSpan) {
        this.cachePrimary = cache;
        this.cacheSecondary = cache2;
        this.cacheStore = cache3;
        this.dataSource = dataSource;
        this.config = config;
        this.clockSource = clockSource;
        this.logger = logger;
        // routeService is the one member built here rather than passed in: an EncoderBuilder over
        // the application and a NavigationBridge with fixed arguments.
        TagHolder bridge = new TagHolder(-2102243482);
        this.routeService = new EncoderBuilder(app, new NavigationBridge(29, bridge));
        this.timeSpan = timeSpan;
    }

    public final void fetchAll(List requests) {
        // Iterating only checks that every element is a message (the session items).
        for (v0_2 item : (List<v0_2>) requests) {
        }
        // Reached only after the type check above. A null list, or one with an element that is not
        // a message, throws before anything is combined or scheduled.
        LabelState flagFuture = dataSource.observeEnabled();
        // The two futures are copied into the FloatCache. The TaskRunnable receives this
        // component, the same enabled future, the original list and 12, and is wrapped so that it
        // runs through that cache.
        bx_2[] futures = new bx_2[] { flagFuture, config.value };
        FloatCache cache = new FloatCache(DefaultState.copyOf(futures), true);
        TaskRunnable task = new TaskRunnable(this, flagFuture, requests, 12);
        ClockSource source = clockSource;
        cache.execute(new TaskCallable(cache, task), source);
    }
}
