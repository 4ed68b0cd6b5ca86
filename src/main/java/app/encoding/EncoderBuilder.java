package app.encoding;

import android.app.Application;

/**
 * The session component's route service client (SessionComponent.routeService): the application and
 * the service descriptor it was made with. The tree gives it no members beyond its construction and
 * nothing reads it (product-less holder).
 */
public final class EncoderBuilder {
    public final Application application;
    public final Object descriptor;

    public EncoderBuilder(Application application, Object descriptor) {
        this.application = application;
        this.descriptor = descriptor;
    }
}
