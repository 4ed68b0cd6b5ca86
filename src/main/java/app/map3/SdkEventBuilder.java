package app.map3;

import android.content.Context;
import app.notification4.AvailabilityNotifier;
import app.notification4.PlayServices;
import common.Checks;
import app.identity.scope.IdentifierSet;
import app.identity.scope.PlacesClient;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The usage-event client maker of the map, under the name its callers give it (MapHandle.create,
 * SdkErrorReporter): MapUtils' createClient, moved here with the same lines out of MapUtilsKinds so that it
 * builds without MapUtilsKinds' other members: a "MAPS_API" or
 * "GMM_REALTIME_COUNTERS" client, or null without a usable Play services package.
 */
public final class SdkEventBuilder {
    private SdkEventBuilder() {
    }

    public static PlacesClient create(Context context, String apiKey) {
        // Static reads kept for their class-initialization side effects.
        Object lock = AvailabilityNotifier.lock;
        // Returns null instead of a client when the installed Play services version is below this
        // minimum. The argument checks below run only after this test passes.
        if (PlayServices.getApkVersion(context) < 7300000) {
            return null;
        }
        CopyOnWriteArrayList instances = PlacesClient.instances;
        Checks.checkNotNull(context);
        Checks.checkNotEmpty(apiKey);
        return new PlacesClient(context, apiKey, IdentifierSet.ALL,
                null, ClientCallbacks.instance);
    }
}
