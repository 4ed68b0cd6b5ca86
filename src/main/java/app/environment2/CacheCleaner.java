package app.environment2;

import android.content.Context;

import app.common.ContextInitializer;
import app.traffic.convert.CommonUtils;

import java.io.File;
import java.util.ArrayList;

public final class CacheCleaner
    implements ContextInitializer {

    /**
     * 0 deletes the saved client parameters file. Any other value deletes the disk cache
     * directories.
     */
    private final int mode;

    public CacheCleaner(int mode) {
        this.mode = mode;
    }

    @Override
    public final void initialize(Context context) {
        switch (mode) {
            case 0:
                // Delete the saved client parameters file, trying at most twice.
                for (int attempt = 0; attempt < 2; attempt++) {
                    try {
                        File clientParams = new File(context.getFilesDir(), "SavedClientParameters.data.cs");
                        if (clientParams.exists()) {
                            // The result of the delete is ignored.
                            clientParams.delete();
                        }
                        // A clean pass breaks out, so the second attempt runs only after a
                        // RuntimeException. An exception on the second attempt is swallowed.
                        break;
                    } catch (RuntimeException e) {
                        // Make an additional attempt on an unexpected runtime exception.
                    }
                }
                break;
            default:
                // Delete the disk caches in the external and internal cache dirs, trying at most twice.
                for (int attempt = 0; attempt < 2; attempt++) {
                    try {
                        // 3 is only the initial capacity. The list grows if there are more
                        // external volumes.
                        final ArrayList<File> tileCacheLocations = new ArrayList<>(3);

                        // Register external cache dirs.
                        try {
                            File[] externalFilesDirs = context.getExternalFilesDirs(null);
                            for (File file : externalFilesDirs) {
                                // getExternalFilesDirs can return null entries for volumes that
                                // are unavailable, and these are skipped.
                                if (file != null) {
                                    tileCacheLocations.add(new File(new File(CommonUtils.parentIfFilesDir(file), "cache"),
                                            "diskcache"));
                                }
                            }
                        } catch (RuntimeException e) {
                            // External storage may not be accessible; skip it.
                        }
                        // Register the internal cache dir.
                        tileCacheLocations.add(new File(context.getCacheDir(), "diskcache"));
                        for (File dir : tileCacheLocations.toArray(new File[0])) {
                            CommonUtils.deleteRecursively(dir);
                        }
                        break;
                    } catch (RuntimeException e) {
                        // Make an additional attempt on an unexpected runtime exception.
                    }
                }
        }
    }
}
