package app.dispatch2;

import app.heading.Heading;
import config.ConfigProvider;
import config.MigrationProvider;
import app.routing.request.RouteRequestProvider;
import app.routing.request.PresenterFactory;
import app.routing.request.RouteRequestFactory;
import app.routing.request.RequestQueueProviders;
import app.routing.request.StyleConfig;
import app.stub.RouterStubModule;

import java.util.Optional;

/**
 * Kind 0 of ComponentProvider (moved here as the same lines, kind-switched rule; the environment's
 * wiring makes it for its route component): builds the EnvironmentFactory from the two route
 * request factories, the route request provider and the router stub module.
 */
public final class EnvironmentFactoryProvider implements MigrationProvider {
  public final ConfigProvider config;
  public final ConfigProvider deps;
  public final ConfigProvider service;
  public final ConfigProvider migration;
  public final int kind;

  @Override
  public final Object get() {
    return buildEnvironmentFactory();
  }

  public EnvironmentFactory buildEnvironmentFactory() {
    RequestQueueProviders queue = ((RouteRequestFactory) migration).createManager();
    StyleConfig style = ((RouteRequestProvider) deps).createStyleConfig();
    PresenterFactory presenters = ((RouteRequestFactory) service).createTrackedManager();
    ((RouterStubModule) config).get();
    // The optional dependencies are always empty when built here.
    Optional optional = Optional.empty();
    Heading.checkNotNull(optional);
    return new EnvironmentFactory(queue, style, presenters, optional);
  }

  /**
   * Sets kind 0. The parameter types match the casts in buildEnvironmentFactory.
   */
  public EnvironmentFactoryProvider(RouteRequestFactory migration, RouteRequestProvider deps, RouteRequestFactory service, RouterStubModule config) {
    this.kind = 0;
    this.migration = migration;
    this.deps = deps;
    this.service = service;
    this.config = config;
  }
}
