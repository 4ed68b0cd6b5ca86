package icons;

import app.messages4.NumberedEnum;

/** A style layer named by its descriptor (RouteResultFactory's night path: the style key's first slot). */
public final class IconSource implements layer.Layer {
    public final NumberedEnum descriptor;

    private IconSource(NumberedEnum descriptor) {
        this.descriptor = descriptor;
    }

    public static IconSource of(NumberedEnum descriptor) {
        return new IconSource(descriptor);
    }

    /** Made in the render context as the default image factory makes a named image (styles.ImageDescriptors). */
    @Override
    public map.render.CameraController createStyle(map.render.RenderContext styleHost) {
        return styles.ImageDescriptors.fromDescriptor(descriptor).createStyle(styleHost);
    }
}
