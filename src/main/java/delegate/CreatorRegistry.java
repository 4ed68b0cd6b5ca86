package delegate;

import com.google.android.gms.maps.internal.CreatorImpl;

/**
 * Where app.maps.util.CreatorLoader registers the dynamic creator it built: the one registered
 * creator.
 */
public final class CreatorRegistry {
    public static volatile CreatorImpl registered;

    private CreatorRegistry() {
    }

    public static void register(CreatorImpl creator) {
        registered = creator;
    }
}
