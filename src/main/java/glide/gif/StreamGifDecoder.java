/*
 * Decodes GIF data from an InputStream for Glide. handles accepts a stream only when animation is
 * not disabled in the options and the sniffed image type is GIF. decode buffers the whole stream
 * in memory and passes it as a ByteBuffer to the GifResourceDecoder.
 */
package glide.gif;

import android.util.Log;

import app.traffic.convert.RouteConverters;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import pools.BufferPool;

public final class StreamGifDecoder implements ResourceDecoder {
	public final ArrayList parsers;
	public final GifResourceDecoder decoder;
	public final BufferPool arrayPool;

	public StreamGifDecoder(ArrayList parsers, GifResourceDecoder decoder, BufferPool arrayPool) {
		this.parsers = parsers;
		this.decoder = decoder;
		this.arrayPool = arrayPool;
	}

	@Override
	public final boolean handles(Object source, Options options) throws IOException {
		InputStream inputStream = (InputStream) source;
		// The option is checked first, so the stream is not sniffed when animation is disabled.
		return !((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue()
				&& RouteConverters.getImageTypeFromStream(parsers, inputStream, arrayPool) == ImageType.GIF;
	}

	@Override
	public final Resource decode(Object source, int width, int height, Options options) {
		byte[] bytes;
		InputStream inputStream = (InputStream) source;
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
		try {
			byte[] buffer = new byte[16384];
			// Reads in 16 KB chunks until read returns -1, so the whole GIF is held in memory at
			// once.
			while (true) {
				int read = inputStream.read(buffer);
				if (read == -1) {
					break;
				}
				byteArrayOutputStream.write(buffer, 0, read);
			}
			byteArrayOutputStream.flush();
			bytes = byteArrayOutputStream.toByteArray();
		} catch (IOException e) {
			// Log level 5 is Log.WARN; after a read error is logged, decode returns null instead
			// of throwing.
			if (Log.isLoggable("StreamGifDecoder", 5)) {
				Log.w("StreamGifDecoder", "Error reading data from stream", e);
			}
			bytes = null;
		}
		return bytes != null ? decoder.decode(ByteBuffer.wrap(bytes), width, height, options) : null;
	}
}
