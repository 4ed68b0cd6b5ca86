/*
 * Supplies, through bg(), the shader built for its ImageRequest's message; ImageRequest wraps this
 * task with v9.k_2.d when loading.
 */
package app.callout;

import app.messages4.TimestampMessage;
import map.adapter.ClientImageFactory;

public final class ImageTask implements v9.a0_2 {
    public final ImageRequest owner;
    public final int kind;

    public ImageTask(ImageRequest imageRequest, int kind) {
        this.kind = kind;
        this.owner = imageRequest;
    }


    @Override
    public final Object bg() {
        int variant = this.kind;
        ImageRequest imageRequest = this.owner;
        
        // Kind 1 and every other kind take the same path: renderer.delegate.createShader on the
        // owner's request, read from the owner at each call.
        switch (variant) {
            case 1:
                ClientImageFactory imageFactory2 = imageRequest.owner.renderer;
                TimestampMessage markerRequest2 = imageRequest.request;
                return imageFactory2.delegate.createShader(markerRequest2);
            default:
                ClientImageFactory imageFactory = imageRequest.owner.renderer;
                TimestampMessage markerRequest = imageRequest.request;
                return imageFactory.delegate.createShader(markerRequest);
        }
    }
}
