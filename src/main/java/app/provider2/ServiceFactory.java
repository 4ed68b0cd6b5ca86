/*
 * Builds objects for dependency bindings on each get() call: the kind fixed in the constructor
 * selects one switch case, which reads or wraps source and constructs the result. Most cases call
 * get() on source and cast the value, kinds 19, 22 and 24 pass a LazyProviders.lazy wrapper of
 * source, and kind 26 passes source itself. No state is kept between calls.
 */
package app.provider2;

import android.app.Application;
import android.content.Intent;

import app.async.DeferredFuture;
import app.clearcut.ServiceHolder;
import app.dispatch2.MapPlaceholder;
import app.environment2.ConfigFactory;
import app.future.ClockSource;
import app.plugin2.PlatformBridge;
import app.readiness.LowPrioritySender;
import app.scheduling.HandlerScheduler;
import app.scheduling.SingleSourceProvider;
import app.scheduling.UncaughtExceptionRelay;
import app.storage.cache.CachedLoader;
import app.storage.cache.StorageFactory;
import app.time.TimeSpan;

import beltetor.BelteTorTtlProvider;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;
import com.google.android.libraries.geo.navcore.service.base.ad_2;

import heading.Heading;

import config.ClientConfig;
import config.ConfigProvider;
import config.MigrationProvider;

import inject.LazyProviders;

import java.util.Optional;

import server.reset.ServerResetMonitor;

/**
 * One provider class serving many bindings, where kind picks what get() builds from source. The
 * runtime type of source must match the kind, or the casts throw ClassCastException.
 * The kinds and roles whose types are missing from the build are in ServiceFactoryKinds
 * (out of the build).
 */
public final class ServiceFactory implements MigrationProvider {
    public final ConfigProvider source;
    public final int kind;

    public ServiceFactory(ConfigProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 0: {
                // Kind 0 wraps the loaded CachedLoader in a StorageHolder.
                CachedLoader cachedLoader = (CachedLoader) source.get();

                return new StorageHolder(cachedLoader);
            }
            case 4: {
                // Kinds 4, 11 and 12 read the Application from a ConfigFactory source.
                Application application = ((ConfigFactory)source).get();
                return new StorageFactory(application);
            }
            case 7: {

                ClockSource clockSource = ((SingleSourceProvider)source).get();
                return new LowPrioritySender(clockSource);
            }

            case 10: {

                ad_2 controller = (ad_2) source.get();
                // Optional.of throws NullPointerException if source yields null, so this kind
                // never returns an empty Optional.
                Optional present = Optional.of(controller);

                // Kinds 10, 11 and 23 pass the value through Heading.checkNotNull before it leaves
                // get().
                Heading.checkNotNull(present);
                return present;
            }
            case 11: {
                Application application = ((ConfigFactory)source).get();
                // Targets NavigationService with the abortcurrentsession extra set to true.
                Intent intent = new Intent(application, NavigationService.class)
                        .putExtra("abortcurrentsession", true);


                Heading.checkNotNull(intent);
                return intent;
            }
            case 12: {
                ((ConfigFactory)source).get();
                return new MapPlaceholder();
            }
            case 13: {
                TimeSpan timeSpan = (TimeSpan) source.get();
                // TimeSpan is no app.time.Clock, so this is PlatformBridge(Object) (tag 19).
                return new PlatformBridge(timeSpan);
            }
            case 19: {
                ClientConfig config = LazyProviders.lazy(source);
                return new ServiceHolder(config);
            }
            case 21: {
                // Kinds 13 and 21 both read a TimeSpan but build different objects from it.
                TimeSpan span = (TimeSpan) source.get();
                return new HandlerScheduler(span);
            }
            case 22: {
                ClientConfig config = LazyProviders.lazy(source);
                return new UncaughtExceptionRelay(config);
            }
            case 23: {
                ServerResetMonitor monitor = (ServerResetMonitor) source.get();
                // Kind 23 returns the object already held in the monitor's lock.value, cast to
                // DeferredFuture, rather than building a new one.
                DeferredFuture deferred = (DeferredFuture) monitor.lock.value;
                Heading.checkNotNull(deferred);
                return deferred;
            }
            case 24: {
                ClientConfig config = LazyProviders.lazy(source);
                return new ServerResetMonitor(config);
            }
            case 26: {
                ConfigProvider provider = source;
                // Kind 26 passes the provider itself, unresolved.
                return new BelteTorTtlProvider(provider);
            }
            // The other kinds (and the original default) are in ServiceFactoryKinds.
            default:
                // Any kind without a case ends here, and the error carries the kind value.
                throw new AssertionError(kind);
        }

    }

}
