package app.alertsink;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a weak reference (java.lang.ref.WeakReference, or null) to the alert view currently
 * bound, as the alert manager and its sink check before publishing.
 */
public final class WeakReferenceHolder {
    public final AtomicReference ref = new AtomicReference();
}
