/*
 * Drives the map camera as an endless animation whose frames come from a native camera controller.
 * start packs the current camera position into a viewport request and, unless an equal request is
 * already pending, sends it to the native side along with the controller's request, overrides and
 * target camera. update then polls the native side for each animated frame and keeps that frame's
 * bounds in lastResult, which getValue reads; getStartValue reads the native goal position
 * instead. state moves from 1 to 2 in start and back to 1 in onPropertyChanged, and while it is 2
 * the animation refuses to merge.
 */
package app.camera.control;

import android.os.Trace;
import android.view.animation.AnimationUtils;

import com.google.android.libraries.geo.navcore.ui.camera.jni.CameraControllerJni;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import app.animation.Animation2;
import app.camera.CameraCallback;
import app.camera2.CameraPosition;
import cameraproto.AnimatedCameraPosition;
import app.location.Request;
import app.location.RequestBuilder;
import app.location.RouteSummary;
import app.location.SpecializedBuilder;
import app.location.Viewport;
import app.natives.NativeExceptionClass;
import app.camera4.FixedEventResult;
import app.camera4.MapViewController;
import app.camera.model.CameraState;
import app.camera.proto.CameraProtoConverter;
import tracing.TraceSection;
import tracing.Tracer;

import java.lang.ref.WeakReference;
import java.util.Optional;

/** Camera animation driven by the native camera controller. */
public final class SharedCameraController implements Animation2 {
  /**
   * Native controller that getStartValue and update query; start uses the nativeController held by
   * controller instead.
   */
  public final CameraControllerJni cameraJni;
  /**
   * Starts null; while it is null, start only sets state and onPropertyChanged only resets it.
   */
  public SharedCameraController2 controller;
  /**
   * Bounds from the latest update frame; empty before the first frame, or when that frame carries
   * no route.
   */
  public Optional lastResult;
  /**
   * 1 before start and after onPropertyChanged, 2 from start onward; canMergeWith returns false
   * only while it is 2.
   */
  public int state;

  public SharedCameraController(CameraControllerJni cameraJni) {
    this.state = 1;
    this.lastResult = Optional.empty();
    this.cameraJni = cameraJni;
  }

  @Override
  public int computeFlags() {
    return CameraPosition.FLAG_ALL;
  }

  @Override
  public long getDurationMillis() {
    // There is no fixed length: the end is signalled by the native side through update, which is
    // why isInfinite reports true.
    return -1L;
  }

  @Override
  public boolean isUserInitiated() {
    return false;
  }

  @Override
  public boolean isInfinite() {
    return true;
  }

  @Override
  public boolean canMergeWith(Animation2 other) {
    return state != 2;
  }

  @Override
  public void start(int type) {
    state = 2;
    SharedCameraController2 controller = this.controller;
    if (controller != null) {
      controller.extras.isPresent();
      // Each camera value is copied into its own viewport field and its presence bit is ORed into
      // mode, so after all seven writes mode is 1|2|4|8|0x10|0x20|0x40 = 0x7F.
      CameraPosition camera = controller.settings.current().getCameraPosition();
      v_2 request = (RequestBuilder) Request.DEFAULT_INSTANCE.u();
      v_2 viewport = (SpecializedBuilder) Viewport.DEFAULT_INSTANCE.u();
      if (!viewport.b.o()) {
        viewport.r();
      }
      ((Viewport) viewport.b).label = 1;
      ((Viewport) viewport.b).flags = 1;
      double d = camera.targetPoint.a;
      if (!viewport.b.o()) {
        viewport.r();
      }
      Viewport viewport2 = (Viewport) viewport.b;
      viewport2.mode |= 1;
      viewport2.north = d;
      double d2 = camera.targetPoint.b;
      if (!viewport.b.o()) {
        viewport.r();
      }
      Viewport viewport3 = (Viewport) viewport.b;
      viewport3.mode |= 2;
      viewport3.south = d2;
      double d3 = camera.zoom;
      if (!viewport.b.o()) {
        viewport.r();
      }
      Viewport viewport4 = (Viewport) viewport.b;
      viewport4.mode |= 4;
      viewport4.east = d3;
      double d4 = camera.lookAhead.x;
      if (!viewport.b.o()) {
        viewport.r();
      }
      Viewport viewport5 = (Viewport) viewport.b;
      viewport5.mode |= 0x20;
      viewport5.zoom = d4;
      double d5 = camera.lookAhead.y;
      if (!viewport.b.o()) {
        viewport.r();
      }
      Viewport viewport6 = (Viewport) viewport.b;
      viewport6.mode |= 0x40;
      viewport6.bearing = d5;
      double d6 = camera.tilt;
      if (!viewport.b.o()) {
        viewport.r();
      }
      Viewport viewport7 = (Viewport) viewport.b;
      viewport7.mode |= 0x10;
      viewport7.tilt = d6;
      double d7 = camera.bearing;
      if (!viewport.b.o()) {
        viewport.r();
      }
      Viewport viewport8 = (Viewport) viewport.b;
      viewport8.mode |= 8;
      viewport8.west = d7;
      Viewport viewport9 = (Viewport) viewport.u();
      if (!request.b.o()) {
        request.r();
      }
      Request request2 = (Request) request.b;
      // The finished viewport becomes the request payload with state 1; request3 is both the value
      // compared with pendingOverride and the mode bytes sent to native.
      request2.payload = viewport9;
      request2.state = 1;
      Request request3 = (Request) request.u();
      TraceSection section = Tracer.beginSection("SharedCameraControllerImpl.setCameraMode");
      try {
        if (controller.isViewportValid()) {
          // flagsProvider is submitted to cameraHost only on the first start after construction,
          // or after onPropertyChanged has cleared initialized.
          if (!controller.initialized) {
            controller.cameraHost.submit(controller.flagsProvider);
          }
          // A request equal to the pending one is not resent unless modeSet is true; otherwise
          // modeSet is cleared and the new request is recorded before the native call.
          if (controller.pendingOverride.isPresent() && ((b0_2) controller.pendingOverride.get()).equals(request3) && !controller.modeSet) {
            Optional.empty();
          } else {
            controller.modeSet = false;
            controller.pendingOverride = Optional.of(request3);
            CameraControllerJni nativeController = controller.nativeController;
            long timeMs = AnimationUtils.currentAnimationTimeMillis();
            v0_2 requestProto = controller.buildCameraRequest();
            v0_2 overridesProto = controller.overrides;
            CameraState targetCamera = controller.targetCamera;
            float lastBearing = controller.lastBearing;
            try {
              // The native update receives the current animation clock plus four serialized
              // protos: the controller request, this mode request, the overrides and the target
              // camera.
              long handle = (Long) nativeController.controllerHandle.get();
              byte[] requestBytes = requestProto.l();
              byte[] modeBytes = request3.l();
              byte[] overridesBytes = overridesProto.l();
              byte[] targetBytes;
              // Without a target camera an empty array is sent; with one, flush runs before the
              // target is converted together with lastBearing.
              if (targetCamera != null) {
                nativeController.flush();
                targetBytes = CameraProtoConverter.fromCamera(targetCamera, lastBearing).l();
              } else {
                targetBytes = new byte[0];
              }
              Optional.of(CameraControllerJni.parseBytes(nativeController.nativeUpdateCameraState(handle, timeMs,
                      requestBytes, modeBytes, overridesBytes, targetBytes)));
            } catch (NativeExceptionClass e) {
              // A native failure is swallowed here, so start still completes and marks the
              // controller initialized.
              e.getMessage();
              e.getMessage();
              Optional.empty();
            }
          }
        } else {
          Optional.empty();
        }
      } catch (Throwable e) {
        // On any throw the trace section is closed first, and an error from closing it is attached
        // as suppressed so that the original exception is the one that propagates.
        if (section != null) {
          try {
            Trace.endSection();
          } catch (Throwable e1) {
            e.addSuppressed(e1);
          }
        }
        throw e;
      }
      if (section != null) {
        Trace.endSection();
      }
      // Reached only when no exception escaped, whether or not anything was actually sent to
      // native.
      controller.initialized = true;
    }
  }

  @Override
  public Object getStartValue(int type) {
    CameraControllerJni nativeController = this.cameraJni;
    RouteSummary summary;
    byte[] result;
    try {
      // Asks the native side for the goal camera position; a native exception makes the start
      // value null.
      result = nativeController.nativeGetCurrentGoalCameraPosition((Long) nativeController.controllerHandle.get());
    } catch (NativeExceptionClass e) {
      e.getMessage();
      e.getMessage();
      return null;
    }
    // A null reply is read as an empty RouteSummary rather than as an error, whereas bytes that
    // fail to parse raise IllegalArgumentException.
    if (result == null) {
      summary = RouteSummary.DEFAULT_INSTANCE;
    } else {
      try {
        // makes the checked w0 catch below compile
        if (false) {
          throw (w0) null;
        }
        o_2 registry = o_2.b();
        b0_2 proto = b0_2.L(RouteSummary.DEFAULT_INSTANCE, result, 0, result.length, registry);
        b0_2.O(proto);
        summary = (RouteSummary) proto;
      } catch (w0 e) {
        throw new IllegalArgumentException(e);
      }
    }
    nativeController.flush();
    // Yields the requested property of the converted bounds, or null when the conversion gives
    // nothing or the property is absent.
    Optional optional = CameraProtoConverter.toOptionalBounds(summary);
    return (optional.isPresent() ?
            Optional.ofNullable(((CameraPosition) optional.get()).getProperty(type)) : optional)
            .orElse(null);
  }

  @Override
  public int update(long timeMs) {
    CameraControllerJni nativeController = this.cameraJni;
    // Each frame is fetched for the given time and parsed the same way as in getStartValue.
    byte[] result = nativeController.nativeGetCameraAnimatedPosition((Long) nativeController.controllerHandle.get(), timeMs);
    AnimatedCameraPosition frame;
    if (result == null) {
      frame = AnimatedCameraPosition.DEFAULT_INSTANCE;
    } else {
      try {
        // makes the checked w0 catch below compile
        if (false) {
          throw (w0) null;
        }
        o_2 registry = o_2.b();
        b0_2 proto = b0_2.L(AnimatedCameraPosition.DEFAULT_INSTANCE, result, 0, result.length, registry);
        b0_2.O(proto);
        frame = (AnimatedCameraPosition) proto;
      } catch (w0 e) {
        throw new IllegalArgumentException(e);
      }
    }
    nativeController.flush();
    Optional optional;
    // Bounds come from the frame's route only when bit 1 of type is set: type 3 uses the route,
    // while type 2 gives empty bounds; a missing route falls back to the default summary.
    if ((frame.type & 1) != 0) {
      RouteSummary routeSummary = frame.route != null ? frame.route : RouteSummary.DEFAULT_INSTANCE;
      optional = CameraProtoConverter.toOptionalBounds(routeSummary);
    } else {
      optional = Optional.empty();
    }
    // lastResult is refreshed on every frame. The return is 0 once the native animation reports
    // completion and 6 while it runs (the slot manager drops an animation whose update gives 0).
    if (frame.completed) {
      lastResult = optional;
      return 0;
    }
    lastResult = optional;
    return 6;
  }

  @Override
  public void onPropertyChanged(Animation2 animation, int type) {
    // Only a started animation reacts; clearing initialized makes the next start resubmit
    // flagsProvider.
    if (state == 2) {
      SharedCameraController2 controller = this.controller;
      if (controller != null) {
        controller.initialized = false;
        CameraCallback cachedState = controller.callback;
        // busy blocks reentry while the event is delivered; if targetRef yields null or eventKind
        // is not 3, no event is sent, but busy is still released.
        if (cachedState != null && !cachedState.busy) {
          cachedState.busy = true;
          MapViewController cameraController = (MapViewController) cachedState.targetRef.get();
          if (cameraController != null && cameraController.eventKind == 3) {
            cameraController.handleEvent(new FixedEventResult(CameraPosition.EMPTY, false));
          }
          cachedState.busy = false;
        }
      }
      state = 1;
    }
  }

  @Override
  public Object getValue(int type) {
    // Null until update has produced bounds from a frame that carries a route.
    return lastResult.isPresent() ?
            ((CameraPosition) lastResult.get()).getProperty(type) : null;
  }
}
