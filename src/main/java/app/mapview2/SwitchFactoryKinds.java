/*
 * Builds one of twelve kinds of object from three providers, chosen by the switchId fixed at
 * construction. Each call to get() runs the one case for that id. Cases cast the providers to
 * different types, so the providers handed in must match the id. Some cases build a new object on
 * each call (kinds 0, 6 to 11). Others return a provider's value (kinds 2, 3 and 5) or a holder
 * (kinds 1 and 4). An id outside 0..11 throws AssertionError.
 */
package app.mapview2;

import android.app.Application;

import app.map3.MapsComponentFactory;
import app.map3.MapsComponents;

import app.navigation.decor.LifecycleAwareLoader;

import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;

import app.core3.EmptyPayload;
import app.core3.Holder;
import app.core3.IntValue;

import app.environment2.AppComponentSource;
import app.environment2.CacheBinding;
import app.environment2.ConfigFactory;

import app.overlay3.SequenceCounter;

import app.scheduling.KeyedProvider;
import app.scheduling.ExecutorBoundProvider;

import app.mapdata.AppComponent;
import app.mapdata.MapStyleController;

import app.navigation.bridge2.ThreadPools;

import app.dispatch3.NavigationReporter;

import app.guidance3.TracedRequestRunner;

import app.memory2.CacheManager;

import app.provider.ProviderSettings;

import app.shape.NavigationHelpers;

import app.shared.SharedState;

import checks.ProvisionChecks;

import app.clearcut.ClearcutController;

import config.ClientConfig;

import defaults.DefaultService;

import executors.BackgroundExecutor;

import features.FeatureService;

import config.ConfigProvider;
import inject.Factory;
import inject.InstanceProvider;
import inject.LazyProviders;

import loading.DataLoader;

import net.lanberio.NetworkMonitor;

import provider.NoOpProvider;
import noop.NoOpService;

import prefs.store.PrefsStore;

import navsupport.FeatureGate;
import navsupport.TaskQueue;

import labels.RenderHost;

import reporting.ClearcutReporter;
import reporting.NavigationReportingService;
import reporting.StateReporter;

import tasks.TaskSource;

import java.util.concurrent.ExecutorService;

/**
 * SwitchFactory's kinds 0 to 11: their classes are not in the build and nothing in the build makes them
 * (ExtendedSetProvider reads only the providers of the default kind). Out of the build until the classes
 * their lines use exist.
 */
final class SwitchFactoryKinds implements Factory {
   /**
    * What each provider supplies depends on switchId; kinds 5 and 6 also require the first
    * provider to be an InstanceProvider or ConfigFactory.
    */
   public final ConfigProvider firstProvider;
   public final ConfigProvider secondProvider;
   public final ConfigProvider thirdProvider;
   /**
    * Selects the branch of get(); it is set once and never changes, so each instance always builds
    * the same kind.
    */
   public final int switchId;

   SwitchFactoryKinds(ConfigProvider firstProvider, ConfigProvider secondProvider, ConfigProvider thirdProvider, int switchId) {
      this.switchId = switchId;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public final Object get() {
      int id = this.switchId;
      // The empty holder, returned by kind 4 always and by kind 1 when its gate is off.
      Holder optional = EmptyPayload.INSTANCE;
      ConfigProvider thirdProvider = this.thirdProvider;
      ConfigProvider secondProvider = this.secondProvider;
      ConfigProvider firstProvider = this.firstProvider;
      switch (id) {
         case 0: {
            // The first provider is fetched and the other two are passed to LazyProviders.lazy,
            // but no result is kept; a new NoOpService is returned on every call.
            NoOpProvider noOpProvider = (NoOpProvider) firstProvider.get();
            LazyProviders.lazy(secondProvider);
            LazyProviders.lazy(thirdProvider);
            return new NoOpService();
         }
         case 1: {
            FeatureGate featureGate = (FeatureGate) firstProvider.get();
            TaskSource taskSource = (TaskSource) secondProvider.get();
            RenderHost renderHost = (RenderHost) thirdProvider.get();
            // All three providers are fetched before the gate is checked. Only an enabled gate
            // yields an IntValue around a new TaskQueue; otherwise the empty holder is returned.
            if (featureGate.isEnabled()) {
               TaskQueue taskQueue = new TaskQueue(taskSource, renderHost);
               optional = new IntValue(taskQueue);
            }

            return optional;
         }
         case 2: {
            FeatureService featureService = (FeatureService) firstProvider.get();
            Holder holder = (Holder) secondProvider.get();
            FeatureGate featureGate = (FeatureGate) thirdProvider.get();
            // Of the three fetched values only the feature service is returned, after passing
            // ProvisionChecks.checkProvided.
            ProvisionChecks.checkProvided(featureService);
            return featureService;
         }
         case 3: {
            FeatureGate featureGate = (FeatureGate) firstProvider.get();
            Holder holder = (Holder) secondProvider.get();
            // The counter is obtained by wrapping the third provider with LazyProviders.lazy and
            // calling get() on the wrapper immediately.
            SequenceCounter sequenceCounter = (SequenceCounter) LazyProviders.lazy(thirdProvider).get();
            ProvisionChecks.checkProvided(sequenceCounter);
            return sequenceCounter;
         }
         case 4: {
            // Kind 4 reads all three providers, the second through KeyedProvider.get, yet returns
            // the empty holder whatever they give.
            Holder holder = (Holder) firstProvider.get();
            ((KeyedProvider) secondProvider).get();
            FeatureGate featureGate = (FeatureGate) thirdProvider.get();
            return optional;
         }
         case 5: {
            // The component holder comes from the InstanceProvider's instance field directly, not
            // from a get() call.
            Holder componentHolder = (Holder) ((InstanceProvider) firstProvider).instance;
            Holder sourceHolder = (Holder) secondProvider.get();
            Holder controllerHolder = (Holder) thirdProvider.get();
            AppComponent appComponent;
            // Precedence: a bound component first, then the source's component(), then the style
            // controller's getComponent(). For example, with the first holder empty and the source
            // present, the source's component is returned. With none present the call throws
            // IllegalStateException.
            if (componentHolder.isPresent()) {
               appComponent = (AppComponent) componentHolder.get();
            } else if (sourceHolder.isPresent()) {
               appComponent = ((AppComponentSource) sourceHolder.get()).component();
            } else {
               if (!controllerHolder.isPresent()) {
                  throw new IllegalStateException("No MapSettings bound");
               }

               appComponent = ((MapStyleController) controllerHolder.get()).getComponent();
            }

            ProvisionChecks.checkProvided(appComponent);
            return appComponent;
         }
         case 6: {
            // The application comes from ConfigFactory.get(). A fresh MapsComponentFactory and
            // null as the third argument go to MapsComponents.create with the monitor and prefs
            // store.
            Application application = ((ConfigFactory) firstProvider).get();
            NetworkMonitor networkMonitor = (NetworkMonitor) secondProvider.get();
            PrefsStore prefsStore = (PrefsStore) thirdProvider.get();
            MapsComponentFactory componentFactory = new MapsComponentFactory();
            ExecutorService executorService = ThreadPools.executor;
            return MapsComponents.create(application, componentFactory, null, networkMonitor, prefsStore);
         }
         case 7: {
            CacheManager cacheManager = (CacheManager) firstProvider.get();
            // Both configs are the results of LazyProviders.lazy over the second and third
            // providers, passed with the cache manager into a new CacheBinding.
            ClientConfig firstConfig = LazyProviders.lazy(secondProvider);
            ClientConfig secondConfig = LazyProviders.lazy(thirdProvider);
            return new CacheBinding(cacheManager, firstConfig, secondConfig);
         }
         case 8: {
            // All three providers go through LazyProviders.lazy, none of the results is kept, and
            // a new DefaultService is returned.
            LazyProviders.lazy(firstProvider);
            LazyProviders.lazy(secondProvider);
            LazyProviders.lazy(thirdProvider);
            return new DefaultService();
         }
         case 9: {
            // The three providers are read in order and passed unchanged to a new
            // NavigationReportingService.
            NavigationReporter navigationReporter = (NavigationReporter) firstProvider.get();
            TracedRequestRunner requestRunner = (TracedRequestRunner) secondProvider.get();
            ClearcutController clearcutController = (ClearcutController) thirdProvider.get();
            return new NavigationReportingService(navigationReporter, requestRunner, clearcutController);
         }
         case 10: {
            ClearcutController clearcutController = (ClearcutController) firstProvider.get();
            // Each call makes its own NavigationHelpers. The application is taken from the third
            // provider as a ConfigFactory.
            NavigationHelpers navigationHelpers = new NavigationHelpers();
            ProviderSettings providerSettings = (ProviderSettings) secondProvider.get();
            Application application = ((ConfigFactory) thirdProvider).get();
            return new ClearcutReporter(clearcutController, navigationHelpers, providerSettings, application);
         }
         case 11: {
            StateHolder stateHolder = (StateHolder) firstProvider.get();
            SharedState sharedState = (SharedState) secondProvider.get();
            // The executor comes from the third provider cast to KeyedProvider; StateReporter
            // receives the state holder and this executor.
            BackgroundExecutor executor = ((KeyedProvider) thirdProvider).get();
            return new StateReporter(stateHolder, executor);
         }
      default:
         // Reached for any switchId other than 0..11; the error carries the id.
         throw new AssertionError(id);
      }
   }
}
