package bindings;

import android.app.Application;
import android.content.Intent;

import app.environment2.ConfigFactory;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;

import config.ConfigProvider;
import config.MigrationProvider;

import heading.Heading;

/**
 * Kind 11 of app.provider2.ServiceFactory (moved here as the same lines; the environment's wiring
 * makes it under this name): from the application module, the intent that tells NavigationService
 * to abort the current session. Kind 12 is {@link MapPlaceholderBinding}.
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
            default:
                throw new AssertionError(kind);
        }
    }
}
