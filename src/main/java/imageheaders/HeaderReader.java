package imageheaders;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pools.BufferPool;

/**
 * Reads an image's header: its format and its EXIF orientation. Readers answer
 * ImageType.UNKNOWN or -1 for data they do not understand, so the next reader can try.
 */
public interface HeaderReader {
    ImageType getTypeFromStream(InputStream inputStream) throws IOException;

    ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;

    int getOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException;
}
