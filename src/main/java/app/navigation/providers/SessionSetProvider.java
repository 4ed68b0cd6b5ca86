/*
 * Builds a CompositeNavListener from fewer collaborators than ExtendedSetProvider. get() fetches
 * each value and puts the navigation set, the listener set and the aggregated state publisher into
 * one builder. The extra set is passed separately, after DefaultState.copyOf. Clock, handle,
 * session manager and voice state go straight to the constructor.
 */
package app.navigation.providers;

import app.event.dispatch.AggregatedNavStatePublisher;

import app.scheduling.KeyedProvider;

import config.ConfigProvider;
import config.MigrationProvider;
import app.di.SetProvider;
import ci.Wrapper;

import app.future.ClockSource;

import config.suppliers.LazyHandleProvider;

import app.runtime2.NavSessionManager;

import app.voice.VoiceGuidanceState;

import java.util.Set;

import collect.Collector2;
import collect.DefaultState;
import collect.ActivityDefaults;

/**
 * Combines the navigation set, the listener set and the publisher into one CompositeNavListener.
 */
public final class SessionSetProvider implements MigrationProvider {
    public final ConfigProvider clockProvider;
    public final ConfigProvider handleProvider;
    public final ConfigProvider listenerSetProvider;
    public final ConfigProvider navigationSetProvider;
    public final ConfigProvider extraSetHolder;
    public final ConfigProvider publisherProvider;
    public final ConfigProvider sessionManagerProvider;
    public final ConfigProvider voiceGuidanceStateProvider;

    /**
     * Typed parameters are stored as ConfigProvider and cast back in get(). Changing a parameter's
     * type without updating the matching cast breaks get() at run time.
     */
    public SessionSetProvider(KeyedProvider clockProvider, ConfigProvider handleProvider, SetProvider listenerSetProvider, NavigationSetProvider navigationSetProvider, Wrapper extraSetHolder, ConfigProvider publisherProvider, ConfigProvider sessionManagerProvider, ConfigProvider voiceGuidanceStateProvider) {
        this.clockProvider = clockProvider;
        this.handleProvider = handleProvider;
        this.listenerSetProvider = listenerSetProvider;
        this.navigationSetProvider = navigationSetProvider;
        this.extraSetHolder = extraSetHolder;
        this.publisherProvider = publisherProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.voiceGuidanceStateProvider = voiceGuidanceStateProvider;
    }

    @Override
    public final CompositeNavListener get() {
        ClockSource clockSource = ((KeyedProvider) this.clockProvider).get();
        LazyHandleProvider lazyHandle = (LazyHandleProvider) this.handleProvider.get();
        // The extra set is read from the Wrapper's value field and cast to Set, so that holder
        // must contain a Set.
        Object value = ((Wrapper) this.extraSetHolder).value;
        Set set = ((SetProvider) this.listenerSetProvider).get();
        // Each call builds a new navigation collection through NavigationSetProvider.get().
        ActivityDefaults navigationSet = ((NavigationSetProvider) this.navigationSetProvider).get();
        Set extraSet = (Set) value;
        AggregatedNavStatePublisher aggregatedNavStatePublisher = (AggregatedNavStatePublisher) this.publisherProvider.get();
        NavSessionManager navSessionManager = (NavSessionManager) this.sessionManagerProvider.get();
        VoiceGuidanceState voiceGuidanceState = (VoiceGuidanceState) this.voiceGuidanceStateProvider.get();
        // Main collection order is every navigation-set element, then the listener set, then the
        // publisher last.
        Collector2 builder = new Collector2(4);
        builder.addAll(navigationSet);
        builder.addAll(set);
        builder.add(aggregatedNavStatePublisher);
        // Unlike in ExtendedSetProvider, the fifth constructor argument comes from one set through
        // DefaultState.copyOf, not from a merge of two sets in a builder.
        DefaultState extraCopy = DefaultState.copyOf(extraSet);
        ActivityDefaults build = builder.build();
        return new CompositeNavListener(clockSource, lazyHandle, navSessionManager, voiceGuidanceState, extraCopy, build);
    }
}
