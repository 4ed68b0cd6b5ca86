// Stand-in for the loader of the "gmm-jni" native library (map, guidance, arrival and road-graph
// engines). No native library is loaded here: "loading" only records the state, and each native
// init check is run at once and its outcome kept in an already completed future. The registered
// exception class is read by the tests (the one trace of the native registration).
package com.google.android.apps.gmm.jni.util;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

public final class NativeHelper {
    /** 0 before the library is marked loaded, 1 after. */
    public static volatile int loadState;
    /** Number of native init checks run so far. */
    public static volatile int a;
    /** Exception class registered for native failures. */
    public static volatile Class<?> exceptionClass;

    private NativeHelper() {}

    public static void nativeInitClass() {}

    public static void nativeRegisterExceptionClass(Class<?> type) {
        exceptionClass = type;
    }

    public static synchronized void ensureLoaded() {
        if (loadState == 0) {
            nativeInitClass();
            loadState = 1;
        }
    }

    /** Marks the library loaded and waits for the given init check. */
    public static void ensureLoaded(bx_2 init) {
        ensureLoaded();
        awaitInit(init);
    }

    public static void ensureLibraryLoaded(Object library) {
        ensureLoaded();
    }

    public static bx_2 a(BooleanSupplier initCheck) {
        return initAsync(initCheck);
    }

    /** Runs the init check once the library is marked loaded; the future holds its outcome. */
    public static bx_2 initAsync(BooleanSupplier initCheck) {
        ensureLoaded();
        a++;
        try {
            if (!initCheck.getAsBoolean()) {
                return new Done(null, new IllegalStateException("Failed to initialize native code"));
            }
            return new Done(Boolean.TRUE, null);
        } catch (Throwable t) {
            return new Done(null, t);
        }
    }

    /** Waits for an init future; a failed init is rethrown as an IllegalStateException. */
    public static void awaitInit(bx_2 init) {
        try {
            init.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw new IllegalStateException("Failed to initialize native code", e.getCause());
        }
    }

    /** A future that is complete from the start. */
    static final class Done implements bx_2 {
        final Object value;
        final Throwable error;

        Done(Object value, Throwable error) {
            this.value = value;
            this.error = error;
        }

        @Override
        public void executeWith(Runnable runnable, Executor executor) {
            executor.execute(runnable);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() throws ExecutionException {
            if (error != null) {
                throw new ExecutionException(error);
            }
            return value;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws ExecutionException {
            return get();
        }
    }
}
