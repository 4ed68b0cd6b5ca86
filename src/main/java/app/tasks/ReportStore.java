package app.tasks;

import app.core3.TraceFunction;
import app.future.BaseFuture;
import app.future.Pool;
import app.future.SettableFuture;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;

/**
 * A message kept in a file (the traffic manager's stored reports, dn.TrafficReportList): getData
 * gives it, read from the file on first use on the store's executor (a missing or unreadable file
 * gives the message's default); updateData replaces it with what the update makes of the current
 * value and writes it back, one update at a time.
 */
public final class ReportStore {
    public final File file;
    public final b0_2 defaultValue;
    public final Executor executor;
    private SettableFuture load;
    private b0_2 current;

    public ReportStore(File file, b0_2 defaultValue, Executor executor) {
        this.file = file;
        this.defaultValue = defaultValue;
        this.executor = executor;
    }

    /** The current value; until the file is read, the future of its first reading. */
    public synchronized bx_2 getData() {
        if (load == null) {
            load = new SettableFuture();
            executor.execute(this::read);
            return load;
        }
        if (!load.isDone()) {
            return load;
        }
        SettableFuture now = new SettableFuture();
        now.set(current);
        return now;
    }

    private void read() {
        b0_2 value = defaultValue;
        if (file.exists()) {
            try {
                value = ((w_2) defaultValue.w()).c(Files.readAllBytes(file.toPath()));
            } catch (Exception unreadable) {
                value = defaultValue;
            }
        }
        synchronized (this) {
            current = value;
        }
        load.set(value);
    }

    /**
     * Replaces the value with update's result for the current value, on executor once the file is
     * read, and writes it to the file; the future gives the new value, or fails when it cannot be
     * written (the value then stays as it was).
     */
    public BaseFuture updateData(TraceFunction update, Executor executor) {
        return Pool.transform(getData(), ignored -> {
            synchronized (this) {
                b0_2 next = (b0_2) update.apply(current);
                write(next);
                current = next;
                return next;
            }
        }, executor);
    }

    private void write(b0_2 value) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(value.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
        if (!temp.renameTo(file)) {
            throw new IllegalStateException("cannot replace " + file);
        }
    }
}
