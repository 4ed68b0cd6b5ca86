/*
 * Bundles independent static helpers: comparing byte ranges and prefixes, copying streams and
 * closing them quietly, joining queued byte chunks into one array, widening int arrays to long,
 * checking offset bounds, reading a boolean manifest metadata flag, and building a status proto
 * from a picked feature. Subclasses supply the two abstract callbacks for level and typeface
 * changes. No helper depends on another or on call order.
 */
package pelverio;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Arrays;

import runtime.Preconditions;
import text.Appender;

/**
 * Assorted static helpers for streams, protos, accounts and font metadata. This class keeps the
 * font callback (onLevelChanged/onFontChanged, which the typeface callbacks implement), the
 * dynamite loader's static fields and the stream/byte helpers whose classes are in the build; the
 * other helpers are in NavUtilsKinds (out of the build until their classes exist).
 */
public abstract class NavUtils {
	public static ClassLoader dynamiteClassLoader;
	public static Thread loaderThread;
	public static Class reflectedClass;
	public static Method reflectedMethod;
	public static Method secondReflectedMethod;
	public static Method thirdReflectedMethod;

	public NavUtils() {
		super();
	}

	public abstract void onLevelChanged(int level);

	public abstract void onFontChanged(Typeface typeface, boolean available);

	/**
	 * There is no bounds check here, so a range past either array throws
	 * ArrayIndexOutOfBoundsException, and a length of zero or less returns true. For example,
	 * offsets 1 and 0 with length 2, first {9,5,6} and second {5,6}, compares 5 with 5 and 6 with
	 * 6, then returns true.
	 */
	public static final boolean regionsEqual(int firstOffset, int secondOffset, int length, byte[] first,
			byte[] second) {
		Preconditions.checkNotNullParameter("a", first);
		Preconditions.checkNotNullParameter("b", second);
		int index = 0;
		while (index < length) {
			if (first[index + firstOffset] == second[index + secondOffset]) {
				++index;
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * A null argument is ignored. Runtime exceptions from close() propagate, while checked ones
	 * such as IOException are swallowed.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * The queued byte[] chunks must hold at least totalLength bytes, or remove() throws
	 * NoSuchElementException. Every chunk read is removed from the deque. A first chunk of exactly
	 * totalLength is returned itself, not copied.
	 */
	public static byte[] assembleBuffers(ArrayDeque buffers, int totalLength) {
		if (buffers.isEmpty()) {
			return new byte[0];
		} else {
			byte[] chunk = (byte[]) buffers.remove();
			if (chunk.length == totalLength) {
				return chunk;
			} else {
				int remaining = totalLength - chunk.length;
				byte[] result = Arrays.copyOf(chunk, totalLength);
				// With chunks of 4, 4 and 4 bytes and totalLength 10, copyOf fills indices 0 to 3,
				// the second chunk fills 4 to 7, and only 2 bytes of the third fill 8 and 9. A
				// first chunk longer than totalLength is truncated and the loop is skipped.
				while (remaining > 0) {
					chunk = (byte[]) buffers.remove();
					int count = Math.min(remaining, chunk.length);
					System.arraycopy(chunk, 0, result, totalLength - remaining, count);
					remaining -= count;
				}

				return result;
			}
		}
	}

	/**
	 * A long[] comes back as the same instance and an int[] is widened into a new array. Anything
	 * else, including null, yields null.
	 */
	public static long[] toLongArray(Serializable value) {
		long[] array;
		if (value instanceof int[]) {
			int[] nums = (int[]) value;
			long[] result = new long[nums.length];
			for (int i = 0; i < nums.length; i++) {
				result[i] = (long) nums[i];
			}
			array = result;
		} else if (value instanceof long[]) {
			array = (long[]) value;
		} else {
			array = null;
		}
		return array;
	}

	/**
	 * Neither stream is closed or flushed, so the caller keeps ownership of both.
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[8192];
		while (true) {
			int bytesRead = input.read(buffer);
			if (bytesRead == -1) break;
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Flag 128 is PackageManager.GET_META_DATA, which makes metaData filled in. An unknown package
	 * or absent metadata gives false.
	 */
	public static boolean isContentSizingEnabled(Context context) {
		BaseBundle metaData;
		Context applicationContext = context.getApplicationContext();
		try {
			metaData = applicationContext.getPackageManager()
					.getApplicationInfo(applicationContext.getPackageName(), 128).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("ContentSizingFlag", "Could not get metadata", e);
			metaData = null;
		}

		if (metaData != null) {
			return metaData.getBoolean("io.flutter.embedding.android.EnableContentSizing", false);
		}
		return false;
	}

	public static boolean startsWithBytes(byte[] data, byte[] prefix) {
		// An empty prefix matches any non-null data. A null prefix, or one longer than data,
		// returns false.
		if (prefix != null && data.length >= prefix.length) {
			for (int i = 0; i < prefix.length; i++) {
				if (data[i] != prefix[i]) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public static final void checkOffsetBounds(long size, long offset, long byteCount) {
		// OR-ing the two values is negative if either one is, so a single test rejects both.
		// Comparing size - offset with byteCount avoids the overflow that offset + byteCount could
		// hit.
		if ((offset | byteCount) >= 0 && offset <= size && size - offset >= byteCount) {
			return;
		}

		// 13 covers "size=" and " offset=", and 11 covers " byteCount=", so the builder starts
		// sized for the whole message.
		StringBuilder message = new StringBuilder(String.valueOf(size).length() + 13 +
				String.valueOf(offset).length() + 11 +
				String.valueOf(byteCount).length());
		Appender.appendLong(message, "size=", size, " offset=");
		message.append(offset);
		message.append(" byteCount=");
		message.append(byteCount);
		throw new ArrayIndexOutOfBoundsException(message.toString());
	}


	/**
	 * A pick's status (PickDispatcher): the picked feature's message under its extension of the status's source
	 * request, and the feature type, stored one lower as the tile-key path stores its display mode.
	 */
	public static app.settings3.StatusMessage buildStatusProto(int type,
			com.google.android.libraries.navigation.internal.proto.a0_2 extension, Object feature) {
		com.google.android.libraries.navigation.internal.proto.x_2 source =
				(com.google.android.libraries.navigation.internal.proto.x_2) app.messages4.PingRequest.defaultInstance.u();
		source.setExtension(extension, feature);
		app.settings3.LiteMessageExtension builder =
				(app.settings3.LiteMessageExtension) app.settings3.StatusMessage.DEFAULT_INSTANCE.u();
		if (!builder.b.o()) {
			builder.r();
		}
		app.settings3.StatusMessage status = (app.settings3.StatusMessage) builder.b;
		// For example, passing 3 stores 2.
		status.type = type - 1;
		status.source = (app.messages4.PingRequest) source.u();
		status.bitField |= 3;
		return (app.settings3.StatusMessage) builder.u();
	}
}
