/*
 * Provider that builds a new RouteRequester on every get call from an Application, a ClockSource
 * and a TimeSpan, each fetched from its own provider at that moment.
 */
package app.routing2;

import android.app.Application;

import app.environment2.ConfigFactory;
import app.future.ClockSource;
import app.scheduling.SingleSourceProvider;
import app.time.TimeSpan;

import app.reporting.RouteRequester;

import config.ConfigProvider;
import config.MigrationProvider;

/** Creates {@link RouteRequester} instances from its dependency providers. */
public final class OsViewModelProvider implements MigrationProvider {
  public final ConfigProvider applicationProvider;
  public final ConfigProvider configProvider;
  public final ConfigProvider factoryProvider;

  public OsViewModelProvider(
      ConfigFactory applicationProvider,
      SingleSourceProvider configProvider,
      ConfigProvider factoryProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    // These casts hold because the constructor accepts only a ConfigFactory and a
    // SingleSourceProvider for the first two fields; the third provider must yield a TimeSpan, or
    // its cast throws.
    Application application = ((ConfigFactory) this.applicationProvider).get();
    ClockSource clock = ((SingleSourceProvider) this.configProvider).get();
    TimeSpan span = (TimeSpan) this.factoryProvider.get();
    return new RouteRequester(application, clock, span);
  }
}
