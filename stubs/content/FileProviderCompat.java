package content;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the support library's FileProvider (outside code): the content URI under which the
 * provider with the given authority serves a file, e.g. content://pkg.flutter.share_provider/root/data/x.png.
 */
public final class FileProviderCompat {
    private FileProviderCompat() {
    }

    public static Uri d(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        return new Uri.Builder().scheme("content").authority(authority).encodedPath("/root" + Uri.encode(path, "/")).build();
    }
}
