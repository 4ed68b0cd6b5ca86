package bindings;

import android.app.Application;
import android.content.Intent;

import app.dispatch2.MapPlaceholder;
import app.environment2.ConfigFactory;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;

import config.ConfigProvider;
import config.MigrationProvider;

import heading.Heading;

/**
 * Kinds 11 and 12 of app.provider2.ServiceFactory (moved here as the same lines; the environment's
 * wiring makes them under this name): from the application module, 11 builds the intent that
 * tells NavigationService to abort the current session, 12 the map placeholder.
 */
public final class ConfigBinding implements MigrationProvider {
    public final ConfigProvider source;
    public final int kind;

    public ConfigBinding(ConfigProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 11: {
                Application application = ((ConfigFactory)source).get();
                // The intent targets NavigationService with abortcurrentsession set to true; it is
                // only returned here, not started.
                Intent intent = new Intent(application, NavigationService.class)
                        .putExtra("abortcurrentsession", true);


                Heading.checkNotNull(intent);
                return intent;
            }
            case 12: {
                ((ConfigFactory)source).get();
                return new MapPlaceholder();
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
