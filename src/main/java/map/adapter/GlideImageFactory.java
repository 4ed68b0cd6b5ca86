/*
 * Default ImageFactory: bitmaps go to d_2.e, lat/lng messages become a ResourceLayer, and resource
 * ids and descriptors go to the matching ImageDescriptors factories.
 */
package map.adapter;

import android.graphics.Bitmap;

import app.messages4.NumberedEnum;
import app.messages4.TimestampMessage;

import com.bumptech.glide.d_2;

import styles.ImageDescriptors;
import layer.ResourceLayer;

public final class GlideImageFactory extends ImageFactory {

    @Override
    public Object fromBitmap(Bitmap bitmap) {
        return d_2.e(bitmap);
    }

    @Override
    public Object fromLatLng(TimestampMessage latLng) {
        // A new ResourceLayer is created on each call.
        return new ResourceLayer(latLng);
    }

    @Override
    public Object fromResource(int resourceId) {
        return ImageDescriptors.fromResource(resourceId);
    }

    @Override
    public Object fromDescriptor(NumberedEnum descriptor) {
        return ImageDescriptors.fromDescriptor(descriptor);
    }
}
