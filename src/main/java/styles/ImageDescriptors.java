package styles;

import app.messages4.NumberedEnum;
import layer.Layer;
import map.render.CameraController;

/**
 * Image descriptors of the default image factory (map.adapter.GlideImageFactory): content that
 * makes its style in whatever render context it is shown in, the same way map.adapter.ClientImageFactory
 * makes it at once — a resource image by its id (RenderContext.getTimer) and a named image by its
 * descriptor (RenderContext.getCanvas). Their users read the results as styles (app/callout/
 * RouteCalloutFactory casts a descriptor's style to CameraController), so the context's resource
 * references are read as styles here too.
 */
public final class ImageDescriptors {
    private ImageDescriptors() {
    }

    public static Layer fromResource(int resourceId) {
        return host -> (CameraController) host.getTimer(resourceId);
    }

    public static Layer fromDescriptor(NumberedEnum descriptor) {
        return host -> (CameraController) host.getCanvas(descriptor);
    }
}
