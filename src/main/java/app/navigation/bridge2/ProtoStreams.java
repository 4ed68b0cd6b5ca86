/*
 * Relaxes and restores StrictMode disk rules for the calling thread, and reads one length-prefixed
 * protocol buffer message from a DataInputStream. Callers save the policy returned by
 * allowDiskAccess or allowDiskReads and hand it back to restore or restorePolicy when done.
 */
package app.navigation.bridge2;

import android.os.StrictMode;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import logging.Distance2;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public final class ProtoStreams {
    public static final ProtoStreams INSTANCE = new ProtoStreams();
    public static final ProtoStreams STREAM_INSTANCE = new ProtoStreams();
    public static final ProtoStreams POLICY_INSTANCE = new ProtoStreams();

    /**
     * Allows both disk reads and writes; the policy returned is the one from before either change,
     * so restoring it undoes both.
     */
    public static final StrictMode.ThreadPolicy allowDiskAccess() {
        Distance2.log(5, "a");
        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
        Distance2.log(5, "a");
        StrictMode.allowThreadDiskWrites();
        return threadPolicyAllowThreadDiskReads;
    }

    /** Allows disk reads on this thread; returns the policy from before, for restore. */
    public static StrictMode.ThreadPolicy allowDiskReads() {
        return StrictMode.allowThreadDiskReads();
    }

    /** Puts back a thread policy saved by allowDiskReads. */
    public static void restore(StrictMode.ThreadPolicy threadPolicy) {
        StrictMode.setThreadPolicy(threadPolicy);
    }

    /**
     * A null policy leaves the thread's policy unchanged.
     */
    public static final void restorePolicy(StrictMode.ThreadPolicy threadPolicy) {
        if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    public static b0_2 readProto(m1_2 litePreliminaryCheck, DataInputStream dataInputStream) {
        try {
            // A negative length marks a gzip-compressed message.
            int iAbs = dataInputStream.readInt();
            // The bounded wrapper keeps the parser from reading past this message; for a prefix of
            // -300 it allows 300 bytes and decompresses them with gzip.
            BoundedInputStream boundedInputStream = new BoundedInputStream(dataInputStream, Math.abs(iAbs));
            InputStream inputStream = boundedInputStream;
            if (iAbs < 0) {
                inputStream = new GZIPInputStream(boundedInputStream);
            }
            try {
                return ((w_2) litePreliminaryCheck).b(inputStream, w_2.b);
            } finally {
                // Closing does not close the DataInputStream, since the inherited
                // InputStream.close does nothing.
                inputStream.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
