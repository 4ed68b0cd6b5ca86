package images;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.maps2.MarkerIdDto;
import app.maps2.PendingImage;
import app.maps2.RegisteredImage;
import model.BitmapDescriptor;

/**
 * The map's image registry: registered images by id in registration order, and the images added
 * while the registry was not ready yet.
 */
public final class CharSequenceSource {
    public final LinkedHashMap<String, RegisteredImage> images = new LinkedHashMap<>();
    public final ArrayList<PendingImage> pending = new ArrayList<>();
    public boolean ready;

    /** The image registered under the id, or null. */
    public RegisteredImage find(String id) {
        return images.get(id);
    }

    /** Registers (or replaces) the image under its id. */
    public void register(String id, Bitmap bitmap, double imagePixelRatio, Double width, Double height, MarkerIdDto type) {
        images.put(id, new RegisteredImage(id, bitmap, imagePixelRatio, width, height, type));
    }

    /** The marker icon of the image registered under the id, or null when there is none. */
    public BitmapDescriptor load(String id) {
        RegisteredImage image = images.get(id);
        return image == null || image.bitmap == null ? null : new BitmapDescriptor(image.bitmap);
    }
}
