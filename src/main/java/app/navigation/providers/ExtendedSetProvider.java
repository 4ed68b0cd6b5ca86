/*
 * Builds a new CompositeNavListener each time get() is called, pulling one value from every
 * injected provider. Most collaborators go into a main listener collection, along with a
 * ZoneResolver assembled from the three providers inside switchFactory. The secondary and tertiary
 * sets are merged into a separate collection. Clock, handle, session manager and voice state are
 * passed straight to the listener's constructor.
 */
package app.navigation.providers;

import app.alerts2.EventSubscriber;
import app.guidance2.GuidanceMonitor;
import app.guidance2.GuidanceTracker;
import app.mapview2.SwitchFactory;
import app.navigation.state.DataSource;
import app.runtime2.NavSessionManager;
import app.scheduling.ExecutorBoundProvider;
import app.scheduling.KeyedProvider;
import app.voice.VoiceGuidanceState;

import config.ConfigProvider;
import config.MigrationProvider;
import app.di.SetProvider;
import ci.Wrapper;

import app.future.ClockSource;

import config.suppliers.LazyHandleProvider;

import java.util.Set;

import app.navigation.decor.LifecycleAwareLoader;

import app.zones.ZoneResolver;

import collect.Collector2;
import collect.ActivityDefaults;

public final class ExtendedSetProvider implements MigrationProvider {
    public final ConfigProvider clockProvider;
    public final ConfigProvider handleProvider;
    public final ConfigProvider listenerSetProvider;
    public final ConfigProvider extraSetHolder;
    public final NavigationSetProvider navigationSetProvider;
    public final ConfigProvider secondarySetHolder;
    public final ConfigProvider tertiarySetHolder;
    public final ConfigProvider guidanceMonitorProvider;
    public final ConfigProvider guidanceTrackerProvider;
    public final ConfigProvider eventSubscriberProvider;
    public final SwitchFactory switchFactory;
    public final ConfigProvider sessionManagerProvider;
    public final ConfigProvider voiceGuidanceStateProvider;

    /**
     * Parameters arrive with narrower types but are stored as ConfigProvider. get() casts
     * clockProvider, listenerSetProvider and the three Wrapper holders back to those types, so
     * each field must keep receiving the type named here, or get() throws ClassCastException.
     */
    public ExtendedSetProvider(KeyedProvider clockProvider, ConfigProvider handleProvider, SetProvider listenerSetProvider, Wrapper extraSetHolder, NavigationSetProvider navigationSetProvider, Wrapper secondarySetHolder, Wrapper tertiarySetHolder, ConfigProvider guidanceMonitorProvider, ConfigProvider guidanceTrackerProvider, ConfigProvider eventSubscriberProvider, SwitchFactory switchFactory, ConfigProvider sessionManagerProvider, ConfigProvider voiceGuidanceStateProvider) {
        this.clockProvider = clockProvider;
        this.handleProvider = handleProvider;
        this.listenerSetProvider = listenerSetProvider;
        this.extraSetHolder = extraSetHolder;
        this.navigationSetProvider = navigationSetProvider;
        this.secondarySetHolder = secondarySetHolder;
        this.tertiarySetHolder = tertiarySetHolder;
        this.guidanceMonitorProvider = guidanceMonitorProvider;
        this.guidanceTrackerProvider = guidanceTrackerProvider;
        this.eventSubscriberProvider = eventSubscriberProvider;
        this.switchFactory = switchFactory;
        this.sessionManagerProvider = sessionManagerProvider;
        this.voiceGuidanceStateProvider = voiceGuidanceStateProvider;
    }

    @Override
    public final CompositeNavListener get() {
        ClockSource clockSource = ((KeyedProvider) this.clockProvider).get();
        LazyHandleProvider lazyHandle = (LazyHandleProvider) this.handleProvider.get();
        // The three Wrapper holders are read through their value field rather than through a
        // provider call. Each value must be a Set for the casts below to succeed.
        Object value = ((Wrapper) this.extraSetHolder).value;
        Set set = ((SetProvider) this.listenerSetProvider).get();
        Set extraSet = (Set) value;
        Object secondaryValue = ((Wrapper) this.secondarySetHolder).value;
        // navigationSetProvider is the concrete NavigationSetProvider, so this call builds a fresh
        // collection of its nine collaborators.
        ActivityDefaults navigationSet = this.navigationSetProvider.get();
        Set secondarySet = (Set) secondaryValue;
        Set tertiarySet = (Set) ((Wrapper) this.tertiarySetHolder).value;
        GuidanceMonitor guidanceMonitor = (GuidanceMonitor) this.guidanceMonitorProvider.get();
        GuidanceTracker guidanceTracker = (GuidanceTracker) this.guidanceTrackerProvider.get();
        EventSubscriber eventSubscriber = (EventSubscriber) this.eventSubscriberProvider.get();
        SwitchFactory factory = this.switchFactory;
        // The three switchFactory providers supply, in order, the data source, the loader and the
        // executor clock that become the ZoneResolver's constructor arguments. A new ZoneResolver
        // is made on every call.
        DataSource dataSource = (DataSource) factory.firstProvider.get();
        LifecycleAwareLoader loader = (LifecycleAwareLoader) factory.secondProvider.get();
        ClockSource executorClock = ((ExecutorBoundProvider) factory.thirdProvider).get();
        ZoneResolver zoneResolver = new ZoneResolver(dataSource, loader, executorClock);
        NavSessionManager navSessionManager = (NavSessionManager) this.sessionManagerProvider.get();
        VoiceGuidanceState voiceGuidanceState = (VoiceGuidanceState) this.voiceGuidanceStateProvider.get();
        // The main collection receives, in this order, the event subscriber, every element of the
        // navigation set, the listener set, the guidance monitor and tracker, the zone resolver,
        // and the extra set.
        Collector2 builder = new Collector2(4);
        builder.add(eventSubscriber);
        builder.addAll(navigationSet);
        builder.addAll(set);
        builder.add(guidanceMonitor);
        builder.add(guidanceTracker);
        builder.add(zoneResolver);
        builder.addAll(extraSet);
        // Only the secondary and tertiary sets go into this second builder. It becomes the fifth
        // CompositeNavListener argument and is kept apart from the main collection, which is
        // passed sixth.
        Collector2 extraBuilder = new Collector2(4);
        extraBuilder.addAll(secondarySet);
        extraBuilder.addAll(tertiarySet);
        ActivityDefaults extraBuild = extraBuilder.build();
        ActivityDefaults build = builder.build();
        return new CompositeNavListener(clockSource, lazyHandle, navSessionManager, voiceGuidanceState, extraBuild, build);
    }
}
