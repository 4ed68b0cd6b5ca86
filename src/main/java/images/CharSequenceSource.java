package images;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.maps2.ImageDescriptorDto;
import app.maps2.MarkerIdDto;
import app.maps2.PendingImage;
import app.maps2.RegisteredImage;
import app.store.ImageStore;
import model.BitmapDescriptor;

/**
 * The map's image registry: registered images by id in registration order, and the images added
 * while the registry was not ready yet. It is a view over the image registry channel's store, so
 * an image registered over the channel is what find and load return, and one registered here is
 * visible to the channel.
 */
public final class CharSequenceSource {
    public final LinkedHashMap<String, RegisteredImage> images = new LinkedHashMap<>();
    public final ArrayList<PendingImage> pending = new ArrayList<>();
    public boolean ready;
    /** The registry the channel (app.images.MapsHostApiImpl) registers into. */
    public final ImageStore store;

    /** A registry with a store of its own. */
    public CharSequenceSource() {
        this(new ImageStore());
    }

    public CharSequenceSource(ImageStore store) {
        this.store = store;
    }

    /** The image registered under the id (here or over the channel), or null. */
    public RegisteredImage find(String id) {
        Bitmap bitmap = store.find(id);
        if (bitmap == null) {
            return null;
        }
        Object descriptor = store.images.get(id);
        if (descriptor instanceof ImageDescriptorDto) {
            ImageDescriptorDto dto = (ImageDescriptorDto) descriptor;
            return new RegisteredImage(id, bitmap, dto.imagePixelRatio, dto.width, dto.height, dto.type);
        }
        RegisteredImage image = images.get(id);
        return image != null ? image : new RegisteredImage(id, bitmap, null, null, null, MarkerIdDto.REGULAR);
    }

    /** Registers (or replaces) the image under its id, in the shared store too. */
    public void register(String id, Bitmap bitmap, double imagePixelRatio, Double width, Double height, MarkerIdDto type) {
        images.put(id, new RegisteredImage(id, bitmap, imagePixelRatio, width, height, type));
        store.bitmaps.put(id, bitmap);
        store.images.put(id, new ImageDescriptorDto(id, imagePixelRatio, width, height, type));
    }

    /** The marker icon of the image registered under the id, or null when there is none. */
    public BitmapDescriptor load(String id) {
        RegisteredImage image = find(id);
        return image == null || image.bitmap == null ? null : new BitmapDescriptor(image.bitmap);
    }
}
