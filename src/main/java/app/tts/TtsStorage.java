package app.tts;

import android.app.Application;
import android.os.StatFs;

/**
 * The on-device engine's storage: the application whose files directory the synthesized audio
 * goes into, and whether it has room. Moved (same lines) out of TtsFileCache, whose
 * application kind it was.
 */
public final class TtsStorage {
    public final Object delegate;

    public TtsStorage(Application application) {
        this.delegate = application;
    }

    public boolean hasFreeSpace() {
        try {
            StatFs statFs = new StatFs(((Application) this.delegate).getFilesDir().getAbsolutePath());
            long blockSize = statFs.getBlockSize();
            long availableBlocks = statFs.getAvailableBlocks();
            if (availableBlocks * blockSize > 524288) {
                return true;
            }
            return false;
        } catch (IllegalArgumentException unused) {
            return false;
        }
    }
}
