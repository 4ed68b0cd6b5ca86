/*
 * Runnable that DumpScheduler uses for two jobs. With action 0 it reads a dump from the
 * scheduler's EventTrackSource, writes it as an .xml temp file in the application cache directory,
 * and broadcasts either the file path or a failure to the app's own package. Any other action is
 * the release timer: under the scheduler's lock it unregisters the receiver unless a dump is
 * pending, then clears pendingTask.
 */
package app.eventtrack;

import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Instant;

import app.core3.Preconditions;

import app.maps.util.MapsUtils;

public final class EventDumpTask implements Runnable {
    public final DumpScheduler scheduler;
    // 0 writes the event dump and broadcasts the result, any other value releases the receiver
    public final int action;

    public EventDumpTask(DumpScheduler dumpScheduler, int action) {
        this.action = action;
        this.scheduler = dumpScheduler;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                DumpScheduler dumpScheduler = this.scheduler;
                ClearcutCountersBuilder tracker = dumpScheduler.tracker;
                String source = dumpScheduler.dumpSource.dump();
                File dumpFile = null;
                // The source is read before the lock. Holding the ClearcutCountersBuilder monitor
                // makes tasks that share it create and write their files one at a time.
                synchronized (tracker) {
                    // A null or empty dump writes nothing and ends in the failure broadcast.
                    if (!Preconditions.isNullOrEmpty(source)) {
                        try {
                            File cacheDir = tracker.application.getCacheDir();
                            String prefix = "eventtrack-";
                            prefix = MapsUtils.concatByteStrings((byte)11, Instant.now().toString(), prefix);
                            File tempFile = File.createTempFile(prefix, ".xml", cacheDir);
                            // The file is marked for deletion only when the VM exits, not after
                            // the broadcast, so the path stays readable for whoever receives it.
                            tempFile.deleteOnExit();
                            try (FileOutputStream stream = new FileOutputStream(tempFile)) {
                                stream.write(source.getBytes());
                            }
                            // Assigned only after the write finishes and the stream is closed, so
                            // any exception leaves dumpFile null and produces the failure
                            // broadcast.
                            dumpFile = tempFile;
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (dumpFile == null) {
                    // setPackage limits both result broadcasts to this app's package.
                    Intent intent = new Intent("com.google.android.libraries.navigation.EVENT_TRACK_DUMP_COLLECTED_FAILURE").setPackage(dumpScheduler.packageName);
                    dumpScheduler.application.sendBroadcast(intent);
                } else {
                    Intent intent = new Intent("com.google.android.libraries.navigation.EVENT_TRACK_DUMP_COLLECTED").setPackage(dumpScheduler.packageName);
                    intent.putExtra("filePath", dumpFile.getAbsolutePath());
                    dumpScheduler.application.sendBroadcast(intent);
                }
                return;
            default:
                dumpScheduler = this.scheduler;
                // Takes the same monitor as scheduleDump, so a reschedule cannot interleave with
                // this release.
                synchronized (dumpScheduler) {
                    // A pending dump keeps the receiver; pendingTask is cleared either way because
                    // this timer has already fired.
                    if (!dumpScheduler.pending) {
                        dumpScheduler.unregisterReceiver();
                    }
                    dumpScheduler.pendingTask = null;
                }
                return;
        }
    }

}
