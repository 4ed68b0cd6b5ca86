/*
 * Each instance is a zero-argument value source whose get() picks what to return from the int kind
 * fixed at construction. Some kinds return shared values (Boolean.TRUE, Boolean.FALSE, the empty
 * string, null). Others build a new object on every call, such as a single-thread scheduled
 * executor, a service runner, a 1×1 bitmap or a list of camera parameters. The static constants
 * cover thirteen kinds. Kinds 4, 6, 13, 14 and 16 have no constant and are reached only through
 * the public constructor. MapConfig defaults use TRUE_0 as the map style.
 */
package app.map2;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.os.Trace;
import android.view.animation.PathInterpolator;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.core3.EmptyPayload;
import app.core3.Endpoint;

import app.chevron.anim.ChevronAnimator;
import app.chevron.anim.ChevronInterpolators;

import app.messages6.LabelValue;

import collect.DefaultState;
import collect.ListCursor;

import config.ConfigWrapper;

import enums.ConfigEntry;

import executors.ExecutorWrappers;

import map.overlay.OverlayKeys;

import navparams.NavigationParameters;

import render.TileRenderer;

import res.ResourceIds;

import runner.RunnerConfig;
import runner.ServiceRunner;

import runtime.RuntimeDefaults;

import supply.ValueSupplier;

import support.Container;

import threads.ThreadFactories;

import tracing.TraceSection;
import tracing.Tracer;

// Supplies a fixed value chosen by kind.
public final class DetailsMessage implements Endpoint {
  /**
   * Selects the branch of get(). It is never checked, so any int is accepted, and values outside 0
   * to 16 fall to the default branch.
   */
  public final int kind;
  public static final DetailsMessage TRUE_0;
  public static final DetailsMessage EMPTY_STRING;
  public static final DetailsMessage NULL_VALUE;
  public static final DetailsMessage SCHEDULED_EXECUTOR;
  public static final DetailsMessage IN_BACKGROUND;
  public static final DetailsMessage TRUE_7;
  public static final DetailsMessage SERVICE_RUNNER;
  public static final DetailsMessage FALSE_9;
  public static final DetailsMessage FALSE_10;
  public static final DetailsMessage FALSE_11;
  public static final DetailsMessage BLANK_BITMAP;
  public static final DetailsMessage UNAVAILABLE;
  public static final DetailsMessage EMPTY_PAYLOAD;
  
  static {
    // Kind 17 gets EMPTY_PAYLOAD, which reaches get()'s default branch like any other unlisted
    // kind.
    TRUE_0 = new DetailsMessage(0);
    EMPTY_STRING = new DetailsMessage(1);
    NULL_VALUE = new DetailsMessage(2);
    SCHEDULED_EXECUTOR = new DetailsMessage(3);
    IN_BACKGROUND = new DetailsMessage(5);
    TRUE_7 = new DetailsMessage(7);
    SERVICE_RUNNER = new DetailsMessage(8);
    FALSE_9 = new DetailsMessage(9);
    FALSE_10 = new DetailsMessage(10);
    FALSE_11 = new DetailsMessage(11);
    BLANK_BITMAP = new DetailsMessage(12);
    UNAVAILABLE = new DetailsMessage(15);
    EMPTY_PAYLOAD = new DetailsMessage(17);
  }
  
  
  public DetailsMessage(int i) {
    this.kind = i;
  }
  
  @Override
  public final Object get() {
    int kind = this.kind;
    boolean inBackground = false;
    switch (kind) {
      case 0: {
        return Boolean.TRUE;
      }
      case 1: {
        return "";
      }
      case 2: {
        return null;
      }
      // Each call creates a new single-thread scheduled executor with the default thread factory
      // and returns it wrapped. Nothing here keeps a reference, so shutting it down falls to the
      // caller.
      case 3: {
        Object unusedSupplierDefault = ValueSupplier.DEFAULT;
        return ExecutorWrappers.wrap(Executors.newSingleThreadScheduledExecutor(ThreadFactories.DEFAULT));
      }
      case 4: {
        return new Container();
      }
      // Reports whether this process counts as background. getMyMemoryState fills in the process's
      // importance, and a value of 400 or more, the platform's cached/background level, yields
      // true.
      case 5: {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        try {
          ActivityManager.getMyMemoryState(info);
          if (info.importance >= 400) {
            inBackground = true;
          }
        } catch (RuntimeException e) {
          // memory state unavailable: report not in background
        }
        return new Boolean(inBackground);
      }
      // Builds the default camera parameter list inside a trace section. For each 2D mode
      // (north-up, then heading-up) and then for 3D, four calls cover the two booleans in the
      // order false/false, true/false, false/true, true/true. That makes twelve calls in all, each
      // with six float values.
      case 6: {
        Endpoint unusedDefaults = NavigationParameters.DEFAULTS;
        TraceSection section = Tracer.begin("NavigationParameters.getDefaultCameraParameters");
        ArrayList list;
        try {
          list = new ArrayList<>();
          ListCursor cursor = DefaultState.of(LabelValue.CAMERA_2D_NORTH_UP, LabelValue.CAMERA_2D_HEADING_UP).listIterator(0);
          while (cursor.hasNext()) {
            LabelValue mode = (LabelValue) cursor.next();
            NavigationParameters.addCameraParameters(list, mode, false, false, 14.5F, 15.0F, 15.75F, 18.5F, 15.75F, 15.75F);
            NavigationParameters.addCameraParameters(list, mode, true, false, 15.5F, 16.0F, 16.75F, 16.75F, 15.75F, 16.75F);
            NavigationParameters.addCameraParameters(list, mode, false, true, 14.75F, 16.0F, 16.0F, 16.0F, 17.75F, 16.0F);
            NavigationParameters.addCameraParameters(list, mode, true, true, 15.5F, 16.25F, 17.5F, 17.5F, 17.75F, 17.5F);
          }
          LabelValue mode = LabelValue.CAMERA_3D;
          NavigationParameters.addCameraParameters(list, mode, false, false, 15.0F, 16.25F, 17.25F, 18.5F, 17.25F, 17.25F);
          NavigationParameters.addCameraParameters(list, mode, true, false, 15.0F, 16.5F, 17.75F, 17.75F, 17.25F, 17.75F);
          NavigationParameters.addCameraParameters(list, mode, false, true, 15.0F, 17.75F, 17.75F, 17.75F, 17.75F, 17.75F);
          NavigationParameters.addCameraParameters(list, mode, true, true, 15.0F, 18.0F, 18.0F, 18.0F, 17.75F, 18.0F);
        } catch (Throwable failure) {
          if (section != null) {
            try {
              Trace.endSection();
            } catch (Throwable endFailure) {
              failure.addSuppressed(endFailure);
            }
          }
          throw failure;
        }
        // The success path ends the section once here, and only when begin returned one.
        if (section != null) {
          Trace.endSection();
        }
        return list;
      }
      case 7: {
        return Boolean.TRUE;
      }
      // Each call returns a fresh runner with its own new single-thread executor.
      case 8: {
        return new ServiceRunner(RunnerConfig.DEFAULT, RuntimeDefaults.INSTANCE, Executors.newSingleThreadExecutor());
      }
      case 9: {
        return Boolean.FALSE;
      }
      case 10: {
        return Boolean.FALSE;
      }
      case 11: {
        return Boolean.FALSE;
      }
      // Each call returns a new 1×1 ARGB_8888 bitmap, never a shared instance.
      case 12: {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
      }
      case 13: {
        int unusedFlag = ResourceIds.FLAG;
        return Boolean.FALSE;
      }
      case 14: {
        PathInterpolator unusedInterpolator = ChevronInterpolators.DEFAULT;
        return new ChevronAnimator();
      }
      // UNAVAILABLE maps here, so calling get() on it always throws.
      case 15: {
        throw new IllegalStateException();
      }
      case 16: {
        // Passes a null second argument to TileRenderer.create and wraps the resulting entry.
        ConfigEntry entry = TileRenderer.create(OverlayKeys.DEFAULT, null);
        return new ConfigWrapper(entry);
      }
      // Kind 17 (EMPTY_PAYLOAD) and every kind outside 0 to 16 end here.
      default: {
        return EmptyPayload.INSTANCE;
      }
    }
  }
}
