/*
 * Builds one object per instance from a single ConfigProvider. get() switches on kind and does one
 * of three things: resolves source with get() and wraps or unwraps the value, reads an
 * InstanceProvider's instance field directly, or hands source itself on without resolving it. Each
 * call recomputes the result. Because source's cast depends on kind, a provider of the wrong type
 * for its kind fails with ClassCastException.
 */
package app.provider2;

// ServiceFactory's members whose types are missing from the build (with the interfaces only they
// implement): out of the build until their types exist; each then moves back to ServiceFactory.
// ServiceFactory keeps kinds 0, 4, 7, 10, 11, 12, 13, 19, 21, 22, 23, 24 and 26 (those whose classes are
// in the build), its fields and constructor.

import android.app.Application;
import android.content.Intent;

import app.async.DeferredFuture;
import app.dispatch2.MapPlaceholder;
import app.environment2.ConfigFactory;
import app.future.ClockSource;
import app.handlers.ServiceRouter;
import app.readiness.LowPrioritySender;
import app.readiness.ReadinessNotifier;
import app.readiness.ReadinessTracker;
import app.scheduling.HandlerScheduler;
import app.scheduling.SingleSourceProvider;
import app.storage.cache.CachedLoader;
import app.storage.cache.StorageFactory;
import app.storage.cache.StoragePolicy;
import app.time.TimeSpan;

import checks.ArgumentChecks;

import clients.Client;
import clients.ClientManager;
import clients.ClientTimer;

import collect.CollectionUtils2;
import collect.ProviderFactory;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;
import com.google.android.libraries.geo.navcore.service.base.ad_2;

import config.suppliers.ChannelFactory;
import config.suppliers.ConfigFieldExtractor;
import config.suppliers.LazyHandleProvider;

import cronet.ConfigHolder;

import defaults.DefaultValue;

import handles.HandleConsumer;

import heading.Heading;

import headers.HeaderMessage;

import config.ConfigProvider;
import inject.InstanceProvider;
import inject.LazyProviders;
import config.MigrationProvider;

import java.util.Optional;
import java.util.Set;


import multibind.SetBinding;

import prefs.SettingsReader;

import providers.ProviderWrapper;

import registry.RegistryClient;
import registry.RegistrySource;



import app.settings.GmmSettings;

import signals.SignalSource;

final class ServiceFactoryKinds implements MigrationProvider {
    /**
     * The only input. Cases 9, 14, 27, 28 and the default cast source itself rather than its
     * value, so source must be that provider subtype.
     */
    public final ConfigProvider source;
    /**
     * Selects the branch. Any kind without its own case (0, 4, 7, 10 to 13, 19, 21 to 24, 26, 29
     * and above) gets the default branch's extraction.
     */
    public final int kind;


    @Override
    public final Object get() {
        switch(kind) {
            case 1: {
                GmmSettings gmmSettings = (GmmSettings) source.get();
                return new SettingsReader(gmmSettings);
            }
            case 2: {
                ConfigHolder holder = (ConfigHolder)source.get();
                // Returns the holder's delegate field itself, checked non-null, rather than a new
                // object.
                HeaderMessage delegate = holder.delegate;
                Heading.checkNotNull(delegate);
                return delegate;

            }
            case 3: {
                GmmSettings gmmSettings = (GmmSettings) source.get();
                // The settings are only checked non-null under the name "gmmSettings". The
                // returned StoragePolicy is constructed without arguments.
                ArgumentChecks.checkNotNull("gmmSettings", gmmSettings);
                return new StoragePolicy();
            }
            case 5: {
                SignalSource dependency = (SignalSource) source.get();
                return new ReadinessTracker(dependency);
            }
            case 6: {
                SignalSource dependency = (SignalSource) source.get();
                return new ReadinessNotifier(dependency);
            }

            case 8: {
                RegistrySource dependency = (RegistrySource) source.get();
                return new RegistryClient(dependency);
            }

            case 9: {

                // The set is taken from the InstanceProvider's field without calling get(), then
                // copied by CollectionUtils2.copyOf and checked non-null.
                Set set = (Set)((InstanceProvider) source).instance;
                CollectionUtils2 filtered = CollectionUtils2.copyOf(set);

                Heading.checkNotNull(filtered);
                return filtered;
            }
            case 14: {
                Set set = (Set)((InstanceProvider)source).instance;
                return new SetBinding(set);
            }
            case 15: {
                ClientManager manager = (ClientManager) source.get();
                // Yields the manager's client field, checked non-null.
                Client client = manager.client;
                Heading.checkNotNull(client);
                return client;
            }
            case 16: {
                TimeSpan timeSpan = (TimeSpan) source.get();
                return new ClientTimer(timeSpan);
            }
            case 17: {
                ProviderFactory factory = (ProviderFactory) source.get();
                return new ServiceRouter(factory);
            }
            case 18: {
                LazyHandleProvider provider = (LazyHandleProvider) source.get();
                return new HandleConsumer(provider);
            }

            case 20: {
                ConfigProvider provider = source;
                // The provider is wrapped as it is and not resolved here.
                return new ProviderWrapper(provider);
            }
            case 25: {
                LazyProviders.lazy(source);
                return new DefaultValue();
            }
            case 27: {
                // Cases 27, 28 and the default share this shape: they obtain the value from the
                // ChannelFactory and extract one field with a static ConfigFieldExtractor. Only
                // the extractor differs between them.
                ChannelFactory channelFactory = (ChannelFactory) source;

                ConfigFieldExtractor initialEtaExtractor = ConfigFieldExtractor.initialEtaExtractor;

                return channelFactory.get().extract(initialEtaExtractor);
            }
            case 28: {
                ChannelFactory channelFactory = (ChannelFactory) source;

                ConfigFieldExtractor arrivalExtractor = ConfigFieldExtractor.arrivalExtractor;
                return channelFactory.get().extract(arrivalExtractor);
            }
            default: {
                ChannelFactory channelFactory = (ChannelFactory) source;
                ConfigFieldExtractor tripDirectionsExtractor = ConfigFieldExtractor.tripDirectionsExtractor;
                return channelFactory.get().extract(tripDirectionsExtractor);
            }
        }

    }
}
