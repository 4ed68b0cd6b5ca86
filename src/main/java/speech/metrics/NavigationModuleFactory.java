package speech.metrics;

import app.incident2.RateLimitMonitor;
import app.params.ClientParametersProvider;
import app.time.TimeSpan;

import app.settings.GmmSettings;

import config.ConfigProvider;
import inject.MigrationProvider;

import registry.RegistryOwner;

import schedulers.NavigationSchedulerProvider;

/**
 * Creates the object selected by {@code type} from the given providers.
 */
public final class NavigationModuleFactory implements MigrationProvider {
  // The types whose classes are not in the build (0 to 2 and 4 to 6, the default and the
  // two builders they use, createMetricsBuilder and createEventSink) wait, same lines, in
  // NavigationModuleFactoryKinds; their creators name this hub, and get() answers them with an AssertionError
  // until their lines come back. This class keeps type 3 (the incident-report rate limit).
  public final ConfigProvider providerA;
  public final ConfigProvider providerB;
  public final ConfigProvider providerC;
  public final ConfigProvider providerD;
  public final ConfigProvider providerE;
  /**
   * Selects what get() builds. Each case reads the five providers in its own order and casts them
   * to its own types.
   */
  public final int type;

  public NavigationModuleFactory(ConfigProvider providerA, ConfigProvider providerB,
        ConfigProvider providerC, ConfigProvider providerD, ConfigProvider providerE, int type) {
    this.type = type;
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
    this.providerE = providerE;
  }

  @Override
  public Object get() {
      // Providers whose results are discarded are still called, so their side effects and
      // exceptions still happen.
      switch(this.type) {
          // Java evaluates arguments left to right, so the providers are called in order A to E.
          case 3 : {
              return new RateLimitMonitor((GmmSettings) providerA.get(),
                        (RegistryOwner) providerB.get(),
                        (TimeSpan) providerC.get(),
                        ((ClientParametersProvider) providerD).get(),
                        ((NavigationSchedulerProvider) providerE).get());
          }
          default:
              throw new AssertionError(this.type);
      }
  }
}
