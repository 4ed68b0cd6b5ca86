package app.images;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.maps2.FlutterError;
import app.maps2.ImageDescriptorDto;
import app.maps2.MapsHostApi;
import app.maps2.MarkerIdDto;
import app.store.ImageStore;

/**
 * The image registry behind the Dart side's image calls: bitmaps are decoded, scaled to device
 * pixels and kept in the store under their ids.
 */
public final class MapsHostApiImpl implements MapsHostApi {
    public final ImageStore store;

    public MapsHostApiImpl(ImageStore store) {
        this.store = store;
    }

    /**
     * Explicit sizes are logical units times the screen density; with one size only, the other
     * keeps the bitmap's aspect ratio; with none, the bitmap is taken as drawn at imagePixelRatio.
     */
    @Override
    public ImageDescriptorDto addBitmapImage(String id, byte[] bytes, double imagePixelRatio, Double width, Double height) {
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (decoded == null) {
            throw new FlutterError("imageDecodingFailed", "Failed to decode bitmap, is the byte array valid image?", null);
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        double scaledWidth;
        double scaledHeight;
        if (width != null && height != null) {
            scaledWidth = width * density;
            scaledHeight = height * density;
        } else if (width != null) {
            scaledWidth = width * density;
            scaledHeight = width / decoded.getWidth() * decoded.getHeight() * density;
        } else if (height != null) {
            scaledWidth = height / decoded.getHeight() * decoded.getWidth() * density;
            scaledHeight = height * density;
        } else {
            scaledWidth = decoded.getWidth() / imagePixelRatio * density;
            scaledHeight = decoded.getHeight() / imagePixelRatio * density;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, Math.max(1, (int) scaledWidth), Math.max(1, (int) scaledHeight), true);
        ImageDescriptorDto descriptor = new ImageDescriptorDto(id, imagePixelRatio, width, height, MarkerIdDto.REGULAR);
        store.bitmaps.put(id, scaled);
        store.images.put(id, descriptor);
        return descriptor;
    }

    @Override
    public List toItemList() {
        return new ArrayList<Object>(store.images.values());
    }

    @Override
    public byte[] encodeIconPng(ImageDescriptorDto descriptor) {
        String id = descriptor.id;
        Bitmap bitmap = id == null ? null : store.find(id);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
