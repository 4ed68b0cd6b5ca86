package icons;

import app.messages4.NumberedEnum;

/** A style layer named by its descriptor (RouteResultFactory's night path: the style key's first slot). */
public final class IconSource {
    public final NumberedEnum descriptor;

    private IconSource(NumberedEnum descriptor) {
        this.descriptor = descriptor;
    }

    public static IconSource of(NumberedEnum descriptor) {
        return new IconSource(descriptor);
    }
}
