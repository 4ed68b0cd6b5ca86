/*
 * Builds one object per kind: get switches on the index fixed at construction and casts or wraps
 * what the single ConfigProvider source supplies, so each kind expects a particular provider type
 * behind source. Kinds 16, 17 and 19 use the source object itself, cast to a narrower provider or
 * passed as it is, instead of its get() result, and kind 2 reads the session's feature registry
 * through crisisSetting. Any index not listed falls to the default, which expects an Endpoint.
 * Kind 11 returns the shared Prefetchers.DEFAULT and kind 2 an existing settings message; the
 * others construct a new object on every call.
 */
package app.settings.providers;

import adapt.ConfigAdapter;

import adapters.RouteServicesAdapter;

import android.app.Application;

import app.environment2.ApplicationProvider;

import app.async.DeferredFuture;
import app.async.ListenerRegistry;

import config.ClientConfig;

import clock.DefaultClock;


import common.Heading;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;

import connection.ConnectionHolder;
import connection.Wrapper;

import context.ApplicationContext;


import device.DeviceClock;

import general.GeneralSettings;

import app.incidents.NavigationFlags;
import app.incidents.StateProvider;

import config.ConfigProvider;
import inject.ConfigSupport;
import config.MigrationProvider;

import java.util.Objects;

import lanes.Lane2;

import app.delegate2.ObjectDelegate;

import loading.DeferredLoader;

import app.locale.LocaleStateHolder;


import navigation.IncidentDelegate;

import app.core3.Endpoint;

import app.notifications.NotificationIdFallback;

import app.notify.NotificationChannelsManager;
import app.notify.PersistentNotificationProvider;

import prefetch.Prefetcher;
import prefetch.Prefetchers;

import prefs.AppSettings;

import proto.CrisisSettings;

import providers.IndexedProvider;

import app.render.ValueMapper;

import router.Router;

import routes.RouteServices;



import app.params.SessionProvider;


import config.suppliers.LazyHandleProvider;

import tracking.NoOpTracker;


import wrappers.AppSettingsWrapper;

/**
 * The kinds of SettingsProviderFactory that nothing in the tree creates (kinds 2, 4, 6-8, 11-13, 16-20, 25
 * and the default, with crisisSetting, which only kind 2 reads); kinds 0, 1, 3, 5, 9, 10, 14, 15, 21-23,
 * 26, 27 and 28 are SettingsProviderFactory's. EnvironmentWiring makes only kind 24; the start makes kind
 * 26. Out of the build until the classes their lines use exist.
 */
final class SettingsProviderFactoryKinds implements MigrationProvider {

  /**
   * Chooses the branch of get; it is set once in the constructor and never changes.
   */
  public final int index;
  /**
   * The one upstream provider that every kind reads; the concrete type it must have depends on
   * index, and a mismatch shows up as a ClassCastException in get.
   */
  public final ConfigProvider source;

  public SettingsProviderFactoryKinds(
      ConfigProvider conditionMatcherProvider,
      int index) {
    this.index = index;
    this.source = conditionMatcherProvider;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 2:
        return crisisSetting();
      case 4:
        {
          RouteServices services = (RouteServices) source.get();
          return new RouteServicesAdapter(1, services);
        }
      case 6:
        {
          DeviceClock deviceClock = (DeviceClock) source.get();
          return new DefaultClock();
        }
      case 7:
        return new Router(((LazyHandleProvider) source.get()), 5);
      case 8:
        {
          AppSettings appSettings = (AppSettings) source.get();
          return new GeneralSettings();
        }
      case 11:
        {
          ((ConnectionHolder) source.get()).getClass();
          // The ConnectionHolder fetched above only makes a null source value fail here with a
          // NullPointerException from getClass; the prefetcher returned is the shared default
          // whatever the holder holds.
          Prefetcher prefetcher = Prefetchers.DEFAULT;
          Heading.checkNotNull(prefetcher);
          return prefetcher;
        }
      case 12:
        // Takes the futures from the holder's value and maps each through castToEntity.
        return new ListenerRegistry(
            (DeferredFuture) ((ConnectionHolder) source.get()).value.futures, ValueMapper.castToEntity);
      case 13:
        return new Wrapper((ConnectionHolder) source.get());
      case 16:
        // Here source itself must be an ApplicationProvider, and it is that provider's own get
        // that supplies the argument.
        return new ApplicationContext(((ApplicationProvider) source).get());
      case 17:
        return new IncidentDelegate(((StateProvider) source).get());
      case 18:
        return new DeferredLoader(ConfigSupport.clientConfig(source));
      case 19:
        return new ConfigAdapter(source);
      case 20:
        return new AppSettingsWrapper((AppSettings) source.get());
      case 25:
        return new IndexedProvider(source, 22);
      // Kind 26 (the offline road-graph controller) is SettingsProviderFactory's.
      default:
        {
          // The default branch takes every index not matched above; requireNonNull makes a null
          // endpoint fail here instead of inside Lane2.
          Endpoint endpoint = (Endpoint) source.get();
          Objects.requireNonNull(endpoint);
          return new Lane2(endpoint, 3);
        }
    }
  }

  /**
   * Looks up the session's CRISIS feature registry: when its mode equals 182 the payload is cast
   * to the crisis settings, otherwise the default instance is used. The null check then rejects a
   * null payload under that mode.
   */
  public CrisisSettings crisisSetting() {
    FeatureRegistry registry = ((SessionProvider) source).get().feature(ComponentType.CRISIS);
    CrisisSettings settings;
    if (registry.mode == 182) {
      settings = (CrisisSettings) registry.payload;
    } else {
      settings = CrisisSettings.DEFAULT_INSTANCE;
    }
    Heading.checkNotNull(settings);
    return settings;
  }
}
