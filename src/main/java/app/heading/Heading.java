package app.heading;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** Small shared helpers: provider null checks, a raw resource mapped into memory, and an int-enum lookup. */
public final class Heading {
    private Heading() {}

    /** The reference, which a provider method must not return as null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    /** Checks that a built component is not null, as {@link #checkNotNull} does. */
    public static <T> T verify(T reference) {
        return checkNotNull(reference);
    }

    /** The raw resource {@code resourceId} mapped read-only into memory, or null when it can't be opened. */
    public static MappedByteBuffer openFile(Context context, int resourceId) {
        try (AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(resourceId);
                FileInputStream input = descriptor.createInputStream()) {
            FileChannel channel = input.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, descriptor.getStartOffset(), descriptor.getDeclaredLength());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The one-based index of the enum value with this number, or 0 when the number is unknown. The tree
     * names none of this enum's values: every non-negative number is taken as known (assumed).
     */
    public static int forNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
