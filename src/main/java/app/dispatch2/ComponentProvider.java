/*
 * Builds one of two objects, chosen by the final kind that each constructor fixes. The
 * route-request constructor sets kind 0, so get() builds an EnvironmentFactory from the migration,
 * deps and service providers. The service constructor sets kind 7, so get() builds a
 * NavigationHelper from the notification channels, a notifier, an accent colour holder and the
 * host Service. Both methods cast the shared ConfigProvider fields to the types their constructor
 * stored, so each method relies on the matching constructor having filled the fields.
 */
package app.dispatch2;

import android.app.Service;

import app.heading.Heading;
import app.routing.request.PresenterFactory;
import app.routing.request.RouteRequestQueue;
import app.routing.request.RouteRequestFactory;
import app.routing.request.RouteRequestProvider;
import app.routing.request.StyleConfig;
import app.stub.RouterStubModule;
import app.channel.TaggedHolder;
import appearance.AppearanceSettings;
import beyondHal2000.hanyan.R;
import foreground.ForegroundNotifier;
import notifier.Notifier;
import config.ConfigProvider;
import config.MigrationProvider;
import ci.Wrapper;
import app.notify.ModuleProviders;
import nav.actions.NavigationHelper;
import notification.channels.NotificationChannels;
import channels.ChannelGate;
import app.notifications.NotificationIdFallback;
import app.provider3.SwitchingProvider;

import java.util.Optional;

public final class ComponentProvider implements MigrationProvider {
  /**
   * The meaning of these four slots depends on the constructor: the route constructor fills them
   * with route-request factories and a router stub, the service constructor with a switching
   * provider, module providers and a wrapped Service.
   */
  public final ConfigProvider config;
  public final ConfigProvider deps;
  public final ConfigProvider service;
  public final ConfigProvider migration;
  /**
   * Kinds 1 to 6 moved to ComponentProviderKinds. Kind 0 builds the environment factory; every
   * other value, including the 7 set by the service constructor, builds the service component.
   */
  public final int kind;

  @Override
  public final Object get() {
    switch (kind) {
    case 0: return buildEnvironmentFactory();
    // Neither constructor here sets these values, because kind is final and fixed at 0 or 7.
    case 1: case 2: case 3: case 4: case 5: case 6:
      throw new AssertionError("ComponentProvider kind " + kind + " waits in ComponentProviderKinds");
    default: {
      return createServiceComponent();
    }
    }
  }

  public EnvironmentFactory buildEnvironmentFactory() {
    // The queue, style config and presenter factory become the providers that EnvironmentFactory
    // reads for its three prompt branches.
    RouteRequestQueue queue = ((RouteRequestFactory) migration).createManager();
    StyleConfig style = ((RouteRequestProvider) deps).createStyleConfig();
    PresenterFactory presenters = ((RouteRequestFactory) service).createTrackedManager();
    ((RouterStubModule) config).get();
    // The optional slot is empty for every factory built here, and EnvironmentFactory passes it on
    // unchanged to its route-around and road-closure prompts.
    Optional optional = Optional.empty();
    Heading.checkNotNull(optional);
    return new EnvironmentFactory(queue, style, presenters, optional);
  }

  public NavigationHelper createServiceComponent() {
    ModuleProviders modules = (ModuleProviders) deps;
    // The channels and their fallback id source come from the module's first and second
    // dependency, in that order, matching ChannelGate's parameters.
    NotificationChannels channels = (NotificationChannels) modules.firstDependency.get();
    NotificationIdFallback channelsSource = (NotificationIdFallback) modules.secondDependency.get();
    ChannelGate channelsHolder = new ChannelGate(channels, channelsSource);
    // The wrapper's value is the host Service, which serves as the notifier's context, the
    // resource source and the helper's secondary slot.
    Service hostService = (Service) ((Wrapper) service).value;
    NavigationHelper helper = new NavigationHelper();
    // The notification poster and the accent colour, as NavigationHelper.postInitialNotification
    // reads them: the navigation notification replaces the persistent one in place (same id).
    helper.quaternary = new Notifier(hostService, ForegroundNotifier.NOTIFICATION_ID);
    helper.primary = channelsHolder;
    // The colour is resolved once, here, from the service's resources and stored in
    // AppearanceSettings.
    helper.tertiary = new TaggedHolder(30, new AppearanceSettings(hostService.getResources().getColor(R.color.nav_status_notification_background)));
    helper.secondary = hostService;
    return helper;
  }

  /**
   * Sets kind 0. Only this constructor stores a RouterStubModule in config, which
   * buildEnvironmentFactory casts.
   */
  public ComponentProvider(RouteRequestFactory migration, RouteRequestProvider deps, RouteRequestFactory service, RouterStubModule config) {
    this.kind = 0;
    this.migration = migration;
    this.deps = deps;
    this.service = service;
    this.config = config;
  }

  /**
   * Sets kind 7. createServiceComponent reads only deps and service, so migration and config are
   * only stored.
   */
  public ComponentProvider(SwitchingProvider migration, ModuleProviders deps, ConfigProvider config, Wrapper service) {
    this.kind = 7;
    this.migration = migration;
    this.deps = deps;
    this.config = config;
    this.service = service;
  }
}
