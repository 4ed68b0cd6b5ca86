/*
 * Runnable whose run method performs one startup action chosen by its kind code, with shared
 * preset instances for most of the codes. Kind 0 marks the UI thread executor ready, 3 bumps a
 * global counter, 8 and 13 load the same native library and register an exception class with a
 * different native helper each, 9 loads the emoji compat instance, and 12 runs an endless cleanup
 * loop over a reference queue. The slow actions are wrapped in nested trace sections, and each
 * opened section is closed before an error propagates.
 */
package app.startup;

import android.os.Trace;

import com.google.android.libraries.geo.guidance.jni.NativeHelper;

import app.tracing.TraceSection;
import app.tracing.Tracer;

import app.stats.StatsCounters;

import app.status.StatusException;

import app.render2.EmojiCompatHolder;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicReference;

import app.natives.NativeExceptionClass;

import app.table.EntryTable;

import util.weakcache.IdentityWeakMap;
import util.weakcache.WeakIdentityKey;

import app.emoji.EmojiResources;

import threading.ThreadExecutors;

/**
 * Initialization action selected by {@code kind}.
 */
public final class InitTask implements Runnable {
    /**
     * Shared instances, one per kind code; kinds 0, 4, 5, 7 and 9 have no preset here and are
     * built with the int constructor.
     */
    public static final InitTask NOOP_SCHEDULER = new InitTask(1);
    public static final InitTask NOOP_TWO = new InitTask(2);
    public static final InitTask INCREMENT_STATS = new InitTask(3);
    public static final InitTask NOOP_SIX = new InitTask(6);
    public static final InitTask LOAD_GMM_JNI = new InitTask(8);
    public static final InitTask NOOP_ELEVEN = new InitTask(11);
    public static final InitTask WEAK_CLEANUP = new InitTask(12);
    public static final InitTask LOAD_UTIL_NATIVE = new InitTask(13);
    public static final InitTask NOOP_FOURTEEN = new InitTask(14);
    public static final InitTask NOOP_FIFTEEN = new InitTask(15);
    /**
     * The boolean constructor always yields kind 10, so this instance's run does nothing.
     */
    public static final InitTask DEFAULT_ACTION = new InitTask(true);

    /**
     * Fixed at construction and read only by run; any value below 0 or above 15 reaches the
     * default branch.
     */
    public final int kind;

    public InitTask(int kind) { this.kind = kind; }

    private void noOpA() { }
    private void noOpB() { }
    private void noOpC() { }
    private void noOpD() { }
    private void noOpE() { }
    private void noOpF() { }
    private void noOpG() { }
    private void noOpH() { }
    private void noOpI() { }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // A non-null result means a trace section was opened, so it is closed at once and
                // only marks the moment the event arrived.
                if (Tracer.beginSection("StartupScheduler received OnInitialLabelingComplete") != null) {
                    Trace.endSection();
                }
                ThreadExecutors.UI_THREAD.setReady(true);
                break;
            case 1: {
                int version = ServiceBinder.VERSION;
                break;
            }
            case 2:
                break;
            case 3:
                // Atomic increment, so concurrent runs each add exactly one.
                StatsCounters.count.incrementAndGet();
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                break;
            // The library must be loaded before the two native calls below can run, so loading and
            // init are separate phases in that order.
            case 8: {
                AtomicReference atomicreference = NativeHelper.loadState;
                // The outer section spans both phases and the two inner sections nest inside it;
                // Android trace sections end in reverse order on the same thread, so each inner
                // one is closed before the outer.
                TraceSection section = Tracer.beginSection("NativeHelper.loadLibrary()");
                try {
                    TraceSection section2 = Tracer.beginSection("NativeHelper.loadLibrary()_load");
                    try {
                        Thread.currentThread().getName();
                        System.loadLibrary("gmm-jni");
                    } catch (Throwable e) {
                        // On failure the open inner section is ended first, and any error from
                        // ending it is attached as suppressed, so the original failure is the one
                        // rethrown; the outer catch then ends the outer section the same way.
                        if (section2 != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable e2) {
                                e.addSuppressed(e2);
                            }
                        }
                        throw e;
                    }
                    // Closing the load section before init begins makes the two phases siblings
                    // under the outer section.
                    if (section2 != null) {
                        Trace.endSection();
                    }
                    TraceSection section3 = Tracer.beginSection("NativeHelper.loadLibrary()_init");
                    try {
                        NativeHelper.nativeInitClass();
                        NativeHelper.nativeRegisterExceptionClass(StatusException.class);
                    } catch (Throwable e3) {
                        if (section3 != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable e4) {
                                e3.addSuppressed(e4);
                            }
                        }
                        throw e3;
                    }
                    if (section3 != null) {
                        Trace.endSection();
                    }
                } catch (Throwable e5) {
                    if (section != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable e6) {
                            e5.addSuppressed(e6);
                        }
                    }
                    throw e5;
                }
                if (section != null) {
                    Trace.endSection();
                }
                return;
            }
            case 9:
                try {
                    int resourcesId = EmojiResources.id;
                    // Opened directly on Trace rather than through Tracer, so a section always
                    // exists and is ended on both the normal and the failure path.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // With no instance set, loading is skipped and the section stays empty.
                    if (EmojiCompatHolder.instance != null) {
                        EmojiCompatHolder.getInstance().load();
                    }
                } catch (Throwable th) {
                    int resourcesId = EmojiResources.id;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                return;
            case 10:
            case 11:
                break;
            // Never finishes normally: it blocks on the queue until a reference is enqueued,
            // handles it and waits again, so only an interrupt ends it.
            case 12: {
                ReferenceQueue referencequeue = IdentityWeakMap.queue;
                try {
                    // Asks for a lower scheduling priority; if refused, a SecurityException is
                    // printed to standard output and the loop runs at the default priority.
                    android.os.Process.setThreadPriority(10);
                } catch (SecurityException e) {
                    String s = e.toString();
                    System.out.println("SecurityException while setting priority for "
                            + "Curvular WeakIdentityMap.cleanupThread".concat(". Continuing with default priority: ").concat(s));
                }

                try {
                    while (true) {
                        Reference reference = IdentityWeakMap.queue.remove();
                        // Only WeakIdentityKey references carry a table to clean; any other
                        // enqueued reference is dropped.
                        if (reference instanceof WeakIdentityKey) {
                            WeakIdentityKey weakidentitykey = (WeakIdentityKey) reference;
                            EntryTable table = weakidentitykey.entry;
                            // The dead key is removed from its owning table while holding that
                            // table's monitor.
                            synchronized (table) {
                                table.remove(weakidentitykey);
                            }
                        }
                    }
                } catch (InterruptedException exception) {
                    // An interrupt while waiting exits the switch and ends the task.
                    break;
                }
            }
            // Same load-then-init sequence as kind 8, but through a different NativeHelper class
            // and registering NativeExceptionClass.
            case 13: {
                int state = com.google.android.apps.gmm.jni.util.NativeHelper.loadState;
                TraceSection section6 = Tracer.beginSection("NativeHelper.loadLibrary()");
                try {
                    TraceSection section7 = Tracer.beginSection("NativeHelper.loadLibrary()_load");
                    try {
                        Thread.currentThread().getName();
                        System.loadLibrary("gmm-jni");
                    } catch (Throwable e13) {
                        if (section7 != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable e14) {
                                e13.addSuppressed(e14);
                            }
                        }
                        throw e13;
                    }
                    if (section7 != null) {
                        Trace.endSection();
                    }
                    TraceSection section8 = Tracer.beginSection("NativeHelper.loadLibrary()_init");
                    try {
                        com.google.android.apps.gmm.jni.util.NativeHelper.nativeInitClass();
                        com.google.android.apps.gmm.jni.util.NativeHelper.nativeRegisterExceptionClass(NativeExceptionClass.class);
                    } catch (Throwable e15) {
                        if (section8 != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable e16) {
                                e15.addSuppressed(e16);
                            }
                        }
                        throw e15;
                    }
                    if (section8 != null) {
                        Trace.endSection();
                    }
                } catch (Throwable e17) {
                    if (section6 != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable e18) {
                            e17.addSuppressed(e18);
                        }
                    }
                    throw e17;
                }
                if (section6 != null) {
                    Trace.endSection();
                }
                return;
            }
            // Unknown kinds open and close an empty trace section, then fall through to the shared
            // break of kinds 14 and 15.
            default:
                if (Tracer.beginSection("PlatformInitializer.populateGcorePlayServicesAvailabilityCache") != null) {
                    Trace.endSection();
                }
            case 14:
            case 15:
                break;
        }
    }

    /**
     * Ignores its argument and fixes kind at 10, which run treats as a no-op.
     */
    public InitTask(boolean unused) { this.kind = 10; }
}
