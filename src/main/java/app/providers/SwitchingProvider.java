package app.providers;

import app.future.ClockSource;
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
 * not in the build moved, same lines, to SwitchingProviderKinds (out of the build; kind-split rule);
 * each moves back when its classes exist.
 */
public final class SwitchingProvider implements MigrationProvider {

  /**
   * Each case casts this to a different concrete type, so it must match caseIndex.
   */
  private final ConfigProvider delegate;

  private final int caseIndex;

  public SwitchingProvider(ConfigProvider delegate, int caseIndex) {
    this.caseIndex = caseIndex;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // A caseIndex that does not match the delegate's type fails with ClassCastException. Any index
    // outside 0 to 28, including a negative one, falls to default.
    switch (caseIndex) {
      case 8:
        final ClockSource clockSource1 = (ClockSource) ((SchedulerProvider) delegate).get();
        final StateHolder stateHolder = new StateHolder(clockSource1);
        return stateHolder;
      case 11:
        final ClockSource clockSource2 = ((ServiceProvider) delegate).getSensorExecutor();
        final Object logger = NavListener.LOGGER;
        final ClockSource clockSource3 = clockSource2;
        final NavListener navListener = new NavListener(clockSource3);
        return navListener;
      case 20:
        final Optional optional = ((OptionalSupplier) delegate).get();
        optional.isPresent();
        // get() throws NoSuchElementException if the provider returns an empty Optional.
        final Itinerary itinerary = (Itinerary) optional.get();
        final Optional firstStop;
        // Yields the first stop, or an empty Optional when there are no stops.
        if (itinerary.stops.size() > 0) {
          firstStop = Optional.of((String) itinerary.stops.get(0));
        } else {
          firstStop = Optional.empty();
        }
        firstStop.getClass();
        return firstStop;
      case 21:
        final ViewStateFactory viewStateFactory = (ViewStateFactory) delegate;
        final LocaleProvider localeProvider = new LocaleProvider(viewStateFactory);
        return localeProvider;
      // The other kinds (and the original default) are SwitchingProviderKinds' (kind-split rule).
      default:
        throw new AssertionError(caseIndex);
    }
  }
}
