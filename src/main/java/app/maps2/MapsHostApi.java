package app.maps2;

import java.io.IOException;
import java.util.List;

/** The image registry the Dart side calls: it registers bitmaps and reads them back. */
public interface MapsHostApi {
    /** Decodes and registers the image bytes under the id, and describes what was registered. */
    ImageDescriptorDto addBitmapImage(String id, byte[] bytes, double imagePixelRatio, Double width, Double height);

    /** The descriptors of every registered image, in registration order. */
    List toItemList();

    /** The registered image's bitmap as PNG bytes, or null when none is registered under its id. */
    byte[] encodeIconPng(ImageDescriptorDto descriptor) throws IOException;
}
