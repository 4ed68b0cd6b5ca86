package app.storage.cache;

import android.content.Context;

import app.wire.Payload;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import com.google.android.libraries.navigation.internal.proto.w_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One proto message kept in a file of the app's files directory. load reads it back as a Payload of kind 6
 * whose count is the load status (the LOAD_ constants, recorded as a metric) and whose payload is
 * the message, or null when none could be read. Writers take a generation from counter and only
 * the latest generation writes (ClientParametersCache.saveParams); the file is replaced whole.
 */
public class FileStore {
    public static final int LOAD_OK = 1;
    public static final int LOAD_NOT_FOUND = 2;
    public static final int LOAD_EMPTY = 3;
    public static final int LOAD_CORRUPT = 4;
    public static final int LOAD_DENIED = 5;
    /** The file could not be read: the storage metrics (free and total space) are recorded too. */
    public static final int LOAD_READ_FAILED = 6;

    // Payload's load-result kind: the kind Payload.fromError gives its failed loads.
    private static final int PAYLOAD_KIND = 6;

    public final m1_2 parser;
    public final File file;
    /** The generation of the latest requested write (an AtomicInteger). */
    public final Object counter = new AtomicInteger();

    public FileStore(m1_2 parser, Context context, String fileName) {
        this.parser = parser;
        this.file = new File(context.getFilesDir(), fileName);
    }

    /** Reads the stored message; a missing, empty, unreadable or corrupt file gives a null payload. */
    public Payload load() throws IOException {
        if (!file.exists()) {
            return new Payload(null, LOAD_NOT_FOUND, PAYLOAD_KIND);
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (SecurityException e) {
            return new Payload(null, LOAD_DENIED, PAYLOAD_KIND);
        } catch (IOException e) {
            return new Payload(null, LOAD_READ_FAILED, PAYLOAD_KIND);
        }
        if (bytes.length == 0) {
            return new Payload(null, LOAD_EMPTY, PAYLOAD_KIND);
        }
        try {
            return new Payload(((w_2) parser).c(bytes), LOAD_OK, PAYLOAD_KIND);
        } catch (w0 e) {
            return new Payload(null, LOAD_CORRUPT, PAYLOAD_KIND);
        }
    }

    /**
     * Replaces the file with message's bytes, through a temporary file renamed over it so that a
     * reader never sees half a message. Returns whether the file now holds the message.
     */
    public boolean write(b0_2 message, int generation) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(message.toByteArray());
            out.getFD().sync();
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            return false;
        }
        return true;
    }
}
