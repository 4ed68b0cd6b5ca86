/*
 * Lazily creates a CreatorImpl and caches it in a static volatile field, then returns it on every
 * call. The first call checks Play services availability, creates the instance reflectively, and
 * gives it the application Resources and a MapsComponentFactory. It then registers the instance
 * with CreatorRegistry. After that, the cached instance is returned without any further checks.
 */
package app.maps.util;

import android.content.Context;
import android.content.res.Resources;

import checks.Checks;

import com.google.android.gms.maps.internal.CreatorImpl;

import delegate.CreatorRegistry;

import dynamic.Wrapper;

import java.util.concurrent.ConcurrentLinkedQueue;

import logging.Distance2;

import app.map3.MapsComponentFactory;

import app.notification4.GenericFailureException;
import app.notification4.PlayServices;

/**
 * Utility class for loading dynamic creators.
 */
public abstract class CreatorLoader {

  public static final ConcurrentLinkedQueue pendingTasks = new ConcurrentLinkedQueue<>();
  public static volatile CreatorImpl creator;
  public static Context appContext;

  public static CreatorImpl load(Context context) throws GenericFailureException {
    Checks.checkNotNull(context);
    if (creator == null) {
      // The availability flag is set before the check runs, so it stays set even when the check
      // fails.
      PlayServices.availabilityChecked.set(true);
      // Any nonzero availability result stops loading with GenericFailureException before an
      // instance is created.
      if (PlayServices.checkAvailability(context, 12451000) != 0) {
        throw new GenericFailureException();
      }
      try {
        creator = CreatorImpl.class.newInstance();
      } catch (InstantiationException e) {
        // Both reflection failures are rethrown as IllegalStateException, with the class name in
        // the message.
        throw new IllegalStateException("Unable to instantiate the dynamic class " + CreatorImpl.class.getName(), e);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException("Unable to call the default constructor of " + CreatorImpl.class.getName(), e);
      }
      CreatorImpl instance = creator;
      Context resourceContext = appContext;
      // The application context is stored on first use. Later calls reuse it even when they pass a
      // different context.
      if (resourceContext == null) {
        resourceContext = context.getApplicationContext();
        appContext = resourceContext;
      }
      Resources resources = resourceContext.getResources();
      Wrapper wrappedResources = new Wrapper(resources);
      Distance2.log(4, MapsUtils.concatIntWithByte((byte) 37, 0, "Google Play services client version: "));
      // The Resources go into a Wrapper and are unwrapped again before they are stored on the
      // instance.
      instance.d = (Resources) Wrapper.unwrap(wrappedResources);
      instance.b = new MapsComponentFactory();
      CreatorRegistry.register(instance);
      instance.a = true;
      if (!pendingTasks.isEmpty()) {
        // Queued tasks cannot be handed to this creator; this always fails.
        if (pendingTasks.poll() == null) {
          Checks.checkNotNull(null);
          throw null;
        }
        throw new ClassCastException();
      }
    }
    return creator;
  }
}
