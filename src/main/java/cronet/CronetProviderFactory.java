package cronet;

import android.app.Service;

import app.scheduling.KeyedProvider;
import app.guidance2.ServiceFactory;
import config.ConfigProvider;
import config.MigrationProvider;
import ci.Wrapper;
import app.locale.LocaleStateHolder;
import location.LocationService;
import app.stats.StatsSink;
import config.suppliers.LazyHandleProvider;

/**
 * A single provider type that serves several bindings. kind chooses what get() builds. Each
 * constructor fixes kind and fills the six dependency slots in its own order, so what a slot holds
 * depends on kind.
 */
public final class CronetProviderFactory implements MigrationProvider {
    public final int kind;
    public final ConfigProvider dependency1;
    public final ConfigProvider dependency2;
    public final ConfigProvider dependency3;
    public final ConfigProvider dependency4;
    public final ConfigProvider dependency5;
    public final ConfigProvider dependency6;

    /**
     * kind 6: builds a LocationService.
     */
    public CronetProviderFactory(Wrapper valueRef, ConfigProvider provider, ServiceFactory serviceFactory, KeyedProvider singleSourceProvider, ConfigProvider provider2, ConfigProvider clientConfig) {
        this.kind = 6;
        this.dependency3 = valueRef;
        this.dependency1 = provider;
        this.dependency5 = serviceFactory;
        this.dependency2 = singleSourceProvider;
        this.dependency4 = provider2;
        this.dependency6 = clientConfig;
    }

    /**
     * The module-provider factory of the environment wiring: MultiplexProvider kind 6 reads its
     * slots (dependency4 the config binding, dependency1 the navigation facade, dependency3 the
     * service module, dependency5 the module providers, dependency2 the module provider,
     * dependency6 the requester handle); get() is not called on it.
     */
    public CronetProviderFactory(ConfigProvider configBinding, ConfigProvider navigationFacade, ConfigProvider serviceModule, ConfigProvider moduleProviders, ConfigProvider moduleProvider, Wrapper requesterHandle) {
        this.kind = 12;
        this.dependency4 = configBinding;
        this.dependency1 = navigationFacade;
        this.dependency3 = serviceModule;
        this.dependency5 = moduleProviders;
        this.dependency2 = moduleProvider;
        this.dependency6 = requesterHandle;
    }

    @Override
    public final Object get() {
        // Every branch runs inside this try, so any throwable from a provider, checked or not,
        // reaches the caller unchanged through rethrow.
        try {
            int i = this.kind;
            switch (i) {
                // Every other kind moved to CronetProviderFactoryKinds: nothing makes them.
                case 6: {
                    Service service = (Service) ((Wrapper) this.dependency3).value;
                    return new LocationService(service, (StatsSink) this.dependency1.get(), ((ServiceFactory) this.dependency5).createNavigator(), ((KeyedProvider) this.dependency2).get(), (LazyHandleProvider) this.dependency4.get(), (LocaleStateHolder) this.dependency6.get());
                }
                default:
                    throw new AssertionError(i);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure this cast does nothing at run time, so the original throwable
        // propagates unchanged. The RuntimeException return type is never produced; it only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
