/*
 * Bundles several unrelated behaviours behind one class, with the kind field choosing which branch
 * then() and construct() take. It answers navigation method-channel calls by writing into the
 * static NavState and NavigationState fields and scheduling updates. It also turns a completed
 * task's Bundle into a registration string or an IOException, encodes event records into bytes,
 * builds a NavigationAggregator from the container's NavigationComponent set and a shared
 * NavigationHandler, and supplies empty collections. Small static wrappers over Android graphics
 * and package APIs sit alongside. No instance state is kept beyond kind.
 */
package app.render2;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Bundle;
import android.os.IInterface;
import android.util.Log;

import androidx.car.app.ICarHost;
import androidx.car.app.hardware.ICarHardwareHost;

import app.bridge.ReplyResult;
import app.dortatec.NavState;
import app.dortatec.NavigationState;
import app.channel.CallHandler;
import app.channel.CallResult;
import app.channel.MethodInvocation;
import app.di.InstanceFactory;
import app.di.Key;
import app.dispatch.SwitchRunnable;
import app.export.EventEncoding;
import app.factory.LinkedContainer;
import app.factory.ObjectSupplier;
import app.hooks.ValueMapper;
import app.map7.PickListener;
import app.markers.ChargingStation;
import app.markers.SpeedCamera;
import events.EventRecord;
import app.registry.ComponentLookup;
import app.tasks.CompletableTask;
import app.tasks.TaskContinuation;
import app.tasks.TaskFailureException;
import app.tasks.TaskHandle;
import app.transport.PayloadTransformer;

import holder.StateHolder;

import navigation2.NavigationAggregator;
import navigation2.NavigationComponent;
import navigation2.NavigationHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentSkipListMap;

import pa0.t_2;

/**
 * Only then() and construct() read kind; values outside their cases fall to the default branch, so
 * kind 13 from the container constructor reaches the Bundle-parsing path in then() and the
 * ConcurrentSkipListMap in construct().
 */
public final class ChannelHandler implements androidx.car.app.p_2, TaskContinuation, PayloadTransformer, ValueMapper,
    InstanceFactory, CallHandler, ObjectSupplier {
  // Selects which of the merged behaviours this instance provides.
  public final int kind;

  public ChannelHandler(int kind) {
    this.kind = kind;
  }

  /**
   * The lookup argument is not stored; only kind 13 is recorded.
   */
  public ChannelHandler(ComponentLookup container) {
    this.kind = 13;
  }

  public static SigningInfo getSigningInfo(PackageInfo info) {
    return info.signingInfo;
  }

  public static ColorSpace.Named displayP3() {
    return ColorSpace.Named.DISPLAY_P3;
  }

  /**
   * Fails with ClassCastException when o is not an ImageDecoder.Source.
   */
  public static ImageDecoder.Source asImageDecoderSource(Object o) {
    return (ImageDecoder.Source) o;
  }

  public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
    options.inPreferredColorSpace = inPreferredColorSpace;
  }

  public static ColorSpace.Named srgb() {
    return ColorSpace.Named.SRGB;
  }

  @Override
  public Object b(IInterface car) {
    // Asks the car host for its "hardware" binder and wraps it as an ICarHardwareHost proxy; the
    // argument must be an ICarHost or the cast throws.
    return ICarHardwareHost.Stub.asInterface(((ICarHost) car).getHost("hardware"));
  }

  @Override
  public Object then(TaskHandle task) {
    try {
      int tag;
      // Kinds 11 and 12 return the fixed boxed ints 403 and -1 without touching the task; every
      // other kind reads it as a CompletableTask.
      switch (kind) {
        default:
          CompletableTask completed = (CompletableTask) task;
          Object taskResult;
          // Reads completion, cancellation, exception and result under the task's lock so they
          // form one snapshot; the checks run in that order, so a canceled task reports
          // cancellation even if it also holds an exception.
          synchronized (completed.lock) {
            if (!completed.complete) {
              throw new IllegalStateException("Task is not yet complete");
            }
            if (completed.canceled) {
              throw new CancellationException("Task is already canceled.");
            }
            // An IOException failure is rethrown as is, while any other exception is wrapped in
            // TaskFailureException.
            if (IOException.class.isInstance(completed.exception)) {
              throw (Throwable) IOException.class.cast(completed.exception);
            }
            Exception exception = completed.exception;
            if (exception != null) {
              throw new TaskFailureException(exception);
            }
            taskResult = completed.result;
          }
          Bundle bundle = (Bundle) taskResult;
          if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
          }
          // Prefers registration_id, then unregistered; only when both are absent is error read,
          // with RST mapped to INSTANCE_ID_RESET, any other error text used as the message, and a
          // response lacking all three logged and reported as SERVICE_NOT_AVAILABLE. For example a
          // bundle holding only error=RST throws IOException INSTANCE_ID_RESET.
          String rg = bundle.getString("registration_id");
          if (rg == null) {
            rg = bundle.getString("unregistered");
            if (rg == null) {
              String err = bundle.getString("error");
              if ("RST".equals(err)) {
                throw new IOException("INSTANCE_ID_RESET");
              }
              if (err != null) {
                throw new IOException(err);
              }
              Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
              throw new IOException("SERVICE_NOT_AVAILABLE");
            }
          }
          return rg;

        case 11:
          tag = 403;
          break;
        case 12:
          tag = -1;
          break;
      }

      return tag;
    } catch (Throwable t) {
      // Passes every throwable through unchanged, including a checked IOException that then()
      // cannot declare.
      throw sneakyThrow(t);
    }
  }

  @Override
  public Object apply(Object o) {
    EventRecord record = (EventRecord) o;
    // Encodes through the shared EventEncoding encoder into a fresh in-memory stream, so each call
    // returns its own byte array.
    PickListener pickListener = EventEncoding.encoder;
    ByteArrayOutputStream bout = new ByteArrayOutputStream();
    try {
      pickListener.encode(record, bout);
    } catch (IOException e) {
      // Writing to memory; a failed encoding leaves the partial output.
    }
    return bout.toByteArray();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // T is erased, so the cast is not checked and a checked throwable escapes; the
    // RuntimeException return type only lets callers write throw sneakyThrow(t) so the compiler
    // sees the path end.
    throw (T) t;
  }

  @Override
  public void onMethodCall(MethodInvocation call, CallResult result) {
    // Every reply below casts result to ReplyResult, so callers must pass that type; unknown
    // method names answer notImplemented.
    StateHolder channel = NavigationState.stateHolder;
    String str = call.method;
    Object obj = call.arguments;
    switch (str) {
      case "startNavigation":
        Map map = (Map) (obj instanceof Map ? obj : null);
        if (map != null) {
          // Marks navigation active before applying the map and posting SwitchRunnable(4) to the
          // main handler; the timestamp is refreshed on start and stop but not on plain state
          // updates.
          NavState.navigating = true;
          NavigationState.updateFromMap(map);
          NavState.lastUpdateMillis = System.currentTimeMillis();
          NavState.mainHandler.post(new SwitchRunnable(4));
          ((ReplyResult) result).success(Boolean.TRUE);
          break;
        } else {
          ((ReplyResult) result).error("INVALID_ARGS", "Expected map argument", null);
          break;
        }

      case "stopNavigation":
        // Ignores any arguments and always succeeds.
        NavState.navigating = false;
        NavState.lastUpdateMillis = System.currentTimeMillis();
        NavState.mainHandler.post(new SwitchRunnable(4));
        ((ReplyResult) result).success(Boolean.TRUE);
        break;

      case "isConnected":
        ((ReplyResult) result).success(NavState.connected);
        break;

      case "updateNavigationState":
        Map stateMap = (Map) (obj instanceof Map ? obj : null);
        if (stateMap != null) {
          // Only updates state; unlike startNavigation it neither sets the timestamp nor posts to
          // the main handler.
          NavigationState.updateFromMap(stateMap);
          ((ReplyResult) result).success(Boolean.TRUE);
          break;
        } else {
          ((ReplyResult) result).error("INVALID_ARGS", "Expected map argument", null);
          break;
        }

      case "updateSoc":
        // A missing or non-Integer argument, including a Long or Double, stores a charge of 0
        // rather than failing.
        Integer socValue = obj instanceof Integer ? (Integer) obj : null;
        int soc = socValue != null ? socValue.intValue() : 0;
        NavState.currentCharge = soc;
        NavState.scheduleUpdate();
        ((ReplyResult) result).success(Boolean.TRUE);
        break;

      case "updateMarkers":
        Map markers = (Map) (obj instanceof Map ? obj : null);
        if (markers != null) {
          List masked;
          // A missing or non-list speedCameras value falls back to t_2.a; each entry needs numeric
          // lat and lng, and entries lacking either are dropped silently. For example
          // [{lat:1.5,lng:2}, {lat:3}] yields one SpeedCamera(1.5, 2.0).
          List speedCameras = (obj = markers.get("speedCameras")) instanceof List ? (List) obj : null;

          if (speedCameras != null) {
            masked = new ArrayList();
            for (Object entry : speedCameras) {
              Map entryMap = entry instanceof Map ? (Map) entry : null;
              SpeedCamera sp = null;
              if (entryMap != null) {
                Object latObj = entryMap.get("lat");
                Number latNum = latObj instanceof Number ? (Number) latObj : null;
                if (latNum != null) {
                  double lat = latNum.doubleValue();
                  Object lngObj = entryMap.get("lng");
                  Number lngNum = lngObj instanceof Number ? (Number) lngObj : null;
                  if (lngNum != null) {
                    sp = new SpeedCamera(lat, lngNum.doubleValue());
                  }
                }
              }
              if (sp != null) {
                masked.add(sp);
              }
            }
          } else {
            masked = t_2.a;
          }

          List placeholders = t_2.a;
          List chargingStations = (obj = markers.get("chargingStations")) instanceof List ? (List) obj : null;

          if (chargingStations != null) {
            placeholders = new ArrayList();
            for (Object entry : chargingStations) {
              Map entryMap = entry instanceof Map ? (Map) entry : null;
              ChargingStation station = null;
              if (entryMap != null) {
                Object latObj = entryMap.get("lat");
                Number latNum = latObj instanceof Number ? (Number) latObj : null;
                if (latNum != null) {
                  double lat = latNum.doubleValue();
                  Object lngObj = entryMap.get("lng");
                  Number lngNum = lngObj instanceof Number ? (Number) lngObj : null;
                  if (lngNum != null) {
                    // maxPower is optional and defaults to 0; a non-integral number is truncated
                    // by intValue(), so 150.7 becomes 150.
                    Object powerObj = entryMap.get("maxPower");
                    int maxPower = (powerObj instanceof Number)
                        ? ((Number) powerObj).intValue() : 0;
                    station = new ChargingStation(lat, lngNum.doubleValue(), maxPower);
                  }
                }
              }
              if (station != null) {
                placeholders.add(station);
              }
            }
          }

          // Both lists are stored before isInitialized is set and scheduleUpdate() runs.
          NavState.sourceSignal = masked;
          NavState.placeholder = placeholders;
          NavState.isInitialized = true;
          NavState.scheduleUpdate();
          ((ReplyResult) result).success(Boolean.TRUE);
          break;
        } else {
          ((ReplyResult) result).error("INVALID_ARGS", "Expected map argument", null);
          break;
        }

      default:
        ((ReplyResult) result).notImplemented();
        break;
    }
  }

  @Override
  public Object create(ComponentLookup container) {
    // Collects every NavigationComponent bound unqualified in the container and pairs them with
    // the process-wide NavigationHandler.
    Set androidAutoServiceSet = container.setOf(Key.unqualified(NavigationComponent.class));
    NavigationHandler handler = NavigationHandler.instance;
    // Checks the shared instance without locking, then rechecks under the class lock so callers
    // racing past the first check do not each create a handler.
    if (handler == null) {
      synchronized (NavigationHandler.class) {
        handler = NavigationHandler.instance;
        if (handler == null) {
          handler = new NavigationHandler(0);
          NavigationHandler.instance = handler;
        }
      }
    }
    return new NavigationAggregator(androidAutoServiceSet, handler);
  }

  @Override
  public Object construct() {
    // Returns a new empty container on each call; kinds outside 24 to 28 get a
    // ConcurrentSkipListMap.
    switch (kind) {
      case 24:
        return new LinkedContainer(true);
      case 25:
        return new TreeSet();
      case 26:
        return new LinkedHashSet();
      case 27:
        return new ArrayDeque();
      case 28:
        return new ArrayList();
      default:
        return new ConcurrentSkipListMap();
    }
  }
}
