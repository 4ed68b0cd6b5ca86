/*
 * Provider that assembles a LabelHelper from nine injected providers. The constructor only stores
 * each provider, with the narrower parameter types held as ConfigProvider or ModuleFactory fields,
 * and resolves none of them. Each call to get builds a new LabelHelper and passes the provider
 * objects themselves, in constructor order, so any lookup happens inside LabelHelper rather than
 * here. Nothing is cached between calls; callers that need one shared instance must keep the
 * result.
 */
package app.mapping.support;

import config.MigrationProvider;
import config.ConfigProvider;

import environment.EnvironmentProvider;
import app.module.ModuleFactory;
import routes.RouteStoreSource;
import routes.ValidatorSource;
import app.scheduling.SingleSourceProvider;

public final class RouteLoaderFactory implements MigrationProvider {
  public final ConfigProvider environmentProvider;
  public final ConfigProvider clockProvider;
  public final ConfigProvider connectivityProvider;
  public final ConfigProvider routeStoreProvider;

  public final ConfigProvider requestFactoryProvider;
  public final ConfigProvider schedulerProvider;

  public final ConfigProvider telemetryProvider;
  public final ConfigProvider validatorProvider;
  public final ModuleFactory loaderProvider;

  public RouteLoaderFactory(
      EnvironmentProvider environmentProvider,
      ConfigProvider clockProvider,
      ConfigProvider connectivityProvider,
      RouteStoreSource routeStoreProvider,
      ConfigProvider requestFactoryProvider,
      SingleSourceProvider schedulerProvider,
      ModuleFactory telemetryProvider,
      ValidatorSource validatorProvider,
      ModuleFactory loaderProvider) {
    this.environmentProvider = environmentProvider;
    this.clockProvider = clockProvider;
    this.connectivityProvider = connectivityProvider;
    this.routeStoreProvider = routeStoreProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.telemetryProvider = telemetryProvider;
    this.validatorProvider = validatorProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public final Object get() {
    ConfigProvider validatorProvider = this.validatorProvider;
    ModuleFactory loaderProvider = this.loaderProvider;
    return new LabelHelper(
        this.environmentProvider,
        this.clockProvider,
        this.connectivityProvider,
        this.routeStoreProvider,
        this.requestFactoryProvider,
        this.schedulerProvider,
        this.telemetryProvider,
        validatorProvider,
        loaderProvider);
  }
}
