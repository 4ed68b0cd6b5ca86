/*
 * Builds one object per call to get(), chosen by a case index fixed at construction, from inputs
 * read off a delegate whose concrete type depends on that index. Each case casts the delegate to
 * the type it expects, so pairing an index with the wrong delegate throws ClassCastException.
 * Several cases wrap a lazily obtained ClientConfig in a RequestBuilder, differing only in the
 * integer passed with it and in the object that wraps the builder. Indexes with no construction
 * here throw AssertionError, and every index outside 0 to 28 falls to the default branch.
 */
package app.providers;

import app.alerts2.AlertCallbacks;
import app.clearcut.ClearcutController;
import app.environment2.ProviderFactory;
import app.future.ClockSource;
import app.map7.MapCallbacks;
import app.module.ModuleFactory;
import app.navigation2.ComponentFactory;
import app.navrequest.RequestBuilder;
import app.navrequest.RequestFactory;
import app.navrequest.UploadFactory;
import app.proto.ServiceDispatcher;
import app.settings.AppSettings;
import app.time.TimeSpan;
import config.ClientConfig;
import inject.LazyProviders;
import registry.RegistryOwner;
import config.ConfigProvider;
import config.MigrationProvider;
import app.environment2.OptionalSupplier;
import app.messages5.Itinerary;
import app.runtime.SchedulerProvider;
import app.navigation.state.StateHolder;
import app.provider.ServiceProvider;
import navigation.tasks.NavListener;
import app.maps3.ViewStateFactory;
import cache.style.LocaleProvider;
import java.util.Optional;

/**
 * Creates the object selected by the case index from the wrapped delegate. Kinds whose classes are
 * not in the build are in SwitchingProviderKinds (out of the build).
 */
public final class SwitchingProvider implements MigrationProvider {

  /**
   * Source of every case's inputs; its runtime class must match the one the selected case casts it
   * to.
   */
  private final ConfigProvider delegate;

  /**
   * Selects the switch branch in get() and never changes after construction.
   */
  private final int caseIndex;

  public SwitchingProvider(ConfigProvider delegate, int caseIndex) {
    this.caseIndex = caseIndex;
    this.delegate = delegate;
  }

  /**
   * Nothing produced here is cached; each call reads the delegate again.
   */
  @Override
  public Object get() {
    switch (caseIndex) {
      case 0:
        final ClearcutController clearcutController = (ClearcutController) ((ProviderFactory) delegate).source.get();
        return new MapCallbacks();
      case 1:
        // Cases 1, 2 and 5 read the same ModuleFactory field and differ only in the builder's
        // integer (0, 1, 2) and the wrapper type.
        final ClientConfig clientConfig = LazyProviders.lazy(((ModuleFactory) delegate).delegate);
        final RequestBuilder requestBuilder = new RequestBuilder(clientConfig, 0);
        return new RequestFactory(requestBuilder);
      case 2:
        final ClientConfig clientConfig1 = LazyProviders.lazy(((ModuleFactory) delegate).delegate);
        final RequestBuilder requestBuilder1 = new RequestBuilder(clientConfig1, 1);
        return new UploadFactory(requestBuilder1);
      case 5:
        final ClientConfig clientConfig2 = LazyProviders.lazy(((ModuleFactory) delegate).delegate);
        final RequestBuilder requestBuilder2 = new RequestBuilder(clientConfig2, 2);
        return new ServiceDispatcher(requestBuilder2);
      case 8:
        final ClockSource clockSource1 = ((SchedulerProvider) delegate).get();
        return new StateHolder(clockSource1);
      case 11:
        final ClockSource clockSource2 = ((ServiceProvider) delegate).getSensorExecutor();
        final Object logger = NavListener.LOGGER;
        final ClockSource clockSource3 = clockSource2;
        return new NavListener(clockSource3);
      case 14:
        final TimeSpan timeSpan1 = (TimeSpan) ((ComponentFactory) delegate).primary.get();
        final RegistryOwner registryOwner1 = (RegistryOwner) ((ComponentFactory) delegate).secondary.get();
        final AppSettings appSettings1 = (AppSettings) ((ComponentFactory) delegate).tertiary.get();
        return new AlertCallbacks();
      case 20:
        final Optional optional = ((OptionalSupplier) delegate).get();
        optional.isPresent();
        // Optional.get throws NoSuchElementException if the delegate supplied an empty Optional.
        final Itinerary itinerary = (Itinerary) optional.get();
        final Optional firstStop;
        // Yields the first stop as a String, or an empty Optional when the itinerary has no stops;
        // a first element that is not a String fails the cast with ClassCastException.
        if (itinerary.stops.size() > 0) {
          firstStop = Optional.of((String) itinerary.stops.get(0));
        } else {
          firstStop = Optional.empty();
        }
        firstStop.getClass();
        return firstStop;
      case 21:
        // Here the delegate itself is the input rather than a source of one.
        final ViewStateFactory viewStateFactory = (ViewStateFactory) delegate;
        return new LocaleProvider(viewStateFactory);
      case 25:
        final ClientConfig clientConfig5 = LazyProviders.lazy(((ProviderFactory) delegate).source);
        final RequestBuilder requestBuilder5 = new RequestBuilder(clientConfig5, 7);
        return requestBuilder5;
      // Kinds 3, 4, 6, 7, 9, 10, 12, 13, 15 to 19, 22 to 24 and 26 to 28 are in SwitchingProviderKinds.
      case 3:
      case 4:
      case 6:
      case 7:
      case 9:
      case 10:
      case 12:
      case 13:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 22:
      case 23:
      case 24:
      case 26:
      case 27:
      case 28:
        throw new AssertionError(caseIndex);
      default:
        // Reached for any index below 0 or above 28, for example -1 or 29, since 0 through 28 each
        // have a case.
        final ClientConfig clientConfig9 = LazyProviders.lazy(((ProviderFactory) delegate).source);
        return new RequestBuilder(clientConfig9, 10);
    }
  }
}
