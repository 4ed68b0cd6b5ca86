package app.dispatch2;

import app.notify.ModuleProviders;

import ci.Wrapper;

import config.ConfigProvider;

/**
 * The navigation service's dispatch module, as the environment's wiring makes it
 * (app.runtime.MultiplexProvider kind 6, from cronet.CronetProviderFactory's module-provider
 * slots): the abort-session intent's binding (app.provider2.ServiceFactory kind 11), the navigation
 * facade, the service module, the notification channel gate's providers (ModuleProviders kind 12),
 * the foreground notifier's provider (guidance2.ModuleProvider kind 4) and the running service's
 * handle. The tree hands it only to {@link dispatch.DispatchRunner}.
 */
public final class DispatchModule {
    public final ConfigProvider abortIntentBinding;
    public final ConfigProvider navigationFacade;
    public final ConfigProvider serviceModule;
    public final ModuleProviders channelGate;
    public final ConfigProvider foregroundNotifier;
    public final Wrapper service;

    public DispatchModule(ConfigProvider abortIntentBinding, ConfigProvider navigationFacade, ConfigProvider serviceModule, ModuleProviders channelGate, ConfigProvider foregroundNotifier, Wrapper service) {
        this.abortIntentBinding = abortIntentBinding;
        this.navigationFacade = navigationFacade;
        this.serviceModule = serviceModule;
        this.channelGate = channelGate;
        this.foregroundNotifier = foregroundNotifier;
        this.service = service;
    }
}
