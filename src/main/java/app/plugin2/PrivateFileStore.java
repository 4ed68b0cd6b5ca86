package app.plugin2;

import android.content.Context;
import android.os.StrictMode;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.navigation.bridge2.ProtoStreams;
import ioutil.Closeables;
import logging.Logs;

/**
 * Byte files in the app's private storage, read and written under strict-mode allowances (the kind
 * of PlatformBridge built with a context alone, moved here: kind-switched class split).
 */
public final class PrivateFileStore {
    public Object primary;
    public Object secondary;

    public PrivateFileStore(Context context) {
        ProtoStreams streams = ProtoStreams.INSTANCE;
        this.primary = context;
        this.secondary = streams;
    }

    /**
     * Synchronized on the same instance as writeFileBytes, so a read never sees a half-written
     * file from this bridge.
     */
    public final synchronized byte[] readFileBytes(String str) {
        ((ProtoStreams) this.secondary).getClass();
        // Disk reads are allowed for this call only. The previous policy is restored in finally,
        // even when the read fails.
        StrictMode.ThreadPolicy policy = ProtoStreams.allowDiskReads();
        byte[] bArr = null;
        FileInputStream fileInputStream = null;
        try {
            try {
                // A missing file makes openFileInput throw FileNotFoundException, which is an
                // IOException. The method then returns null after a harmless deleteFile.
                fileInputStream = ((Context) this.primary).openFileInput(str);
                if (fileInputStream != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bArr2 = new byte[1024];
                    while (true) {
                        int read = fileInputStream.read(bArr2, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr2, 0, read);
                    }
                    bArr = byteArrayOutputStream.toByteArray();
                }
            } catch (IOException unused) {
                // Unreadable file: drop it.
                ((Context) this.primary).deleteFile(str);
            }
        } finally {
            ((ProtoStreams) this.secondary).getClass();
            ProtoStreams.restore(policy);
            Closeables.closeQuietly(fileInputStream);
        }
        return bArr;
    }

    /**
     * A null array deletes the file instead of writing it.
     */
    public final synchronized void writeFileBytes(String str, byte[] bArr) {
        if (bArr == null) {
            ((ProtoStreams) this.secondary).getClass();
            Logs.isLoggable(5, "a");
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
            try {
                ((Context) this.primary).deleteFile(str);
            } finally {
                ((ProtoStreams) this.secondary).getClass();
                ProtoStreams.restore(policy);
            }
            return;
        }
        ((ProtoStreams) this.secondary).getClass();
        Logs.isLoggable(5, "a");
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        OutputStream outputStream = null;
        try {
            // Mode 0 has no append flag, so each write replaces the whole file. A failed write
            // deletes the file rather than leaving it partial.
            outputStream = ((Context) this.primary).openFileOutput(str, 0);
            outputStream.write(bArr);
        } catch (IOException unused) {
            ((Context) this.primary).deleteFile(str);
        } finally {
            ((ProtoStreams) this.secondary).getClass();
            ProtoStreams.restore(policy);
            Closeables.closeQuietly(outputStream);
        }
    }
}
