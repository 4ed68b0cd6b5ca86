package app.geo.steps;

import checks.Preconditions;
import tormera.BinaryFunction;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Every shared instance below is built the same way with no state, so each behaves identically
 * whichever one a caller holds.
 * Its roles whose types are missing from the build (the car-messaging, service-registry, descriptor,
 * callback, event, extra-data, matcher, camera, async and style-mapper roles, and the turn-step
 * builder) are in NavigationSignalHubKinds (out of the build).
 */
public final class NavigationSignalHub implements BinaryFunction, app.callout.BooleanIntMapper {

    /**
     * Volatile so a write by one thread is seen by readers on other threads.
     */
    public static volatile NavigationSignalHub sharedInstance;

    public static final NavigationSignalHub routeTracker = new NavigationSignalHub();
    public static final NavigationSignalHub bannerController = new NavigationSignalHub();
    public static final NavigationSignalHub laneGuidance = new NavigationSignalHub();
    public static final NavigationSignalHub turnStepsProvider = new NavigationSignalHub();
    public static final NavigationSignalHub signalBridge = new NavigationSignalHub();
    public static final NavigationSignalHub eventRelay = new NavigationSignalHub();
    public static final NavigationSignalHub statusReporter = new NavigationSignalHub();

    public static InputStream openResourceStream(String path) {
        try {
            // Checked before any lookup, so a null path fails here, not inside the class loader.
            Preconditions.checkParameterNotNull("path", path);
            ClassLoader loader = NavigationSignalHub.class.getClassLoader();
            InputStream stream;
            // A null loader means the bootstrap loader, so the lookup falls back to system
            // resources.
            if (loader == null) {
                stream = ClassLoader.getSystemResourceAsStream(path);
            } else {
                URL resource = loader.getResource(path);
                // A missing resource returns null rather than throwing. Callers must check for it
                // and close any stream they get.
                if (resource == null) {
                    stream = null;
                } else {
                    URLConnection connection = resource.openConnection();
                    // Disabling caches gives each call its own connection instead of a shared
                    // cached one.
                    connection.setUseCaches(false);
                    stream = connection.getInputStream();
                }
            }

            return stream;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as is. Writing throw tells the compiler
            // this path ends, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public double evaluate(double x, double y) {
        // Ignores y. For example, evaluate(3, 7) returns -3.
        return -x;
    }

    @Override
    public double evaluateFirst(double x, double y) {
        // Constant whatever the inputs.
        return 1.0;
    }

    @Override
    public double evaluateSecond(double x, double y) {
        // Returns y unchanged and ignores x.
        return y;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, letting a checked exception escape undeclared.
        throw (T) thrown;
    }

    /** The unpaved-road callout's priority: 0 whatever the flag (NavigationSignalHubKinds' select). */
    @Override
    public int select(boolean a) {
        return 0;
    }
}
