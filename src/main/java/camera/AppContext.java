package camera;

import android.content.Context;

/**
 * Process-wide helpers: the application context, closing resources after a failure, and small
 * float comparisons.
 */
public class AppContext {
    // The application context; set once by the application at start-up.
    public static Context context;

    // Smallest of three values.
    public static float min3(float a, float b, float c) {
        return Math.min(a, Math.min(b, c));
    }

    // Largest of three values.
    public static float max3(float a, float b, float c) {
        return Math.max(a, Math.max(b, c));
    }

    /**
     * Closes resource, as at the end of a try-with-resources block: when failure is not null, an
     * exception from close is added to it as suppressed. A null resource is ignored.
     */
    public static void closeFinally(AutoCloseable resource, Throwable failure) {
        if (resource == null) {
            return;
        }
        if (failure == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }

    /**
     * Blocks the calling thread until the task completes (a completion listener counts a latch
     * down): its result when it succeeded, else an ExecutionException with the task's failure. The
     * Firebase core initialization (androidx.car.app.utils.c_2) waits on its init task with it.
     */
    public static Object await(tasks.ItemFactory task) throws java.util.concurrent.ExecutionException, InterruptedException {
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        task.listenerQueue.add(new tasks.EventHandlerWrapper(Runnable::run,
                (java.util.function.Consumer<Object>) completed -> latch.countDown()));
        task.notifyListeners();
        latch.await();
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new java.util.concurrent.ExecutionException(task.getException());
    }

    /** The identity a route's entry gives the wayfinding cache: its key and category, as one id. */
    public static app.identity.IdentityState createRecord(Object key, Object category) {
        return new app.identity.IdentityState(app.identity.IdentityState.PRESENT, key + ":" + category);
    }
}
