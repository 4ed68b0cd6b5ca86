/*
 * Turns each navigation state update into shared camera controller calls. It caches the camera
 * mode, heading, config and current step, adjusts the zoom and tilt overrides, and builds a mode
 * message for the active viewport, which it passes to setCameraMode. The paused flag gates those
 * updates: a navigation event with ordinal 0 sets it, and the other events and onResume clear it.
 * Lifecycle, layout and refresh calls are forwarded to the delegate map view, and several paths
 * reset the controller's flag state to 3. isNorthUp combines the orientation preference with the
 * cached heading and feeds the mode messages.
 */
package app.camera4;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Trace;

import app.camera.control.CameraStateListener;
import app.camera.control.SharedCameraController2;
import app.cameramode.CameraConfig;
import camera.CameraMode;
import camera.CameraOptionsBuilder;
import app.cameramode.ModeHelper;
import app.cameramode.RouteStep;
import app.cameramode.StepListHolder;
import collect.DefaultState;
import app.config7.TravelMode;
import app.dispatch2.ActionDispatcher;
import app.events.OrientationSource;
import frames.FrameClock;
import app.frame.FrameListener;
import app.proto13.MessageB;
import touch.GestureEvent2;
import app.heading.CameraHeading;
import app.location.CameraOverrides;
import app.location.Defaults;
import app.location.Envelope;
import app.location.GenericBuilder;
import app.location.Point2;
import app.location.Route;
import app.location.RouteBuilder;
import app.location.Size;
import app.location.Step2;
import app.location.StepBuilder;
import app.location.Waypoint;
import app.location.WaypointBuilder;
import app.camera.model.CameraState;
import app.natives.NativeExceptionClass;
import app.navigation8.GuidanceController;
import navstate.NavigationState;
import app.util7.Provider;
import app.guidance.GuidanceState;
import app.sqlite.ActionHandler;
import app.trace.TraceSection;
import app.trace.Tracer;
import navigation.route.DurationCalculator;
import app.track.SegmentBuilder;
import navigation.route.TimedStep;
import com.google.android.libraries.geo.navcore.ui.camera.jni.CameraControllerJni;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.c_2;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executor;

/** Drives the shared camera controller from navigation state updates and delegates the rest to a map view. */
public final class NavCameraController implements ToggleListener, CameraStateListener, FrameListener {
  /**
   * mapView and delegate are assigned the same view in the constructor.
   */
  public final NavigationMapView mapView;
  public final NavigationMapView delegate;
  public final Provider controllerProvider;
  public final FrameClock eventBus;
  public final Executor executor;
  public final GuidanceController guidanceController;
  public final ModeHelper modeHelper;

  public boolean paused;
  public final OrientationSource orientationSource;

  public GuidanceState routeState;
  /**
   * Always true here, so hasSharedCameraTarget follows forceFollowing alone.
   */
  public final boolean cameraEnabled;
  public CameraMode cameraMode;
  public CameraHeading headingMode;
  public CameraOptionsBuilder cameraState;
  public TimedStep routeProgress;
  /**
   * Derived from the travel mode in setTravelMode. It is used for the viewport message when the
   * camera is neither forced to follow nor north-up.
   */
  public int mapModeCode;
  public boolean hasSharedCameraTarget;
  public final CameraConfig cameraConfig;

  public NavCameraController(
      NavigationMapView mapView,
      Provider controllerProvider,
      Executor executor,
      FrameClock eventBus,
      OrientationSource orientationSource,
      GuidanceController guidanceController,
      ModeHelper modeHelper,
      CameraConfig cameraConfig) {
    this.delegate = mapView;
    this.controllerProvider = controllerProvider;
    this.eventBus = eventBus;
    this.executor = executor;
    this.orientationSource = orientationSource;
    this.guidanceController = guidanceController;
    this.modeHelper = modeHelper;
    this.cameraConfig = cameraConfig;
    new ActionDispatcher(13, this, controllerProvider);
    cameraEnabled = true;
    this.mapView = mapView;
  }

  @Override
  public void setFreeMovement() {
    // Recording free movement makes isNorthUp ignore the cached heading.
    cameraMode = CameraMode.FREE_MOVEMENT;
    ((SharedCameraController2) controllerProvider.get()).flagsProvider.state = 3;
    delegate.setFreeMovement();
  }

  @Override
  public void setZoomLevel(Float zoomLevel) {
    SharedCameraController2 sharedController = (SharedCameraController2) controllerProvider.get();
    CameraOverrides overrides = sharedController.overrides;
    // Only zoom changes: the tilt override is kept when presence bit 2 is set and passed as null
    // otherwise. With bits 3 and tilt 45, setZoomLevel(16f) calls setOverrides(16f, 45f, 5).
    sharedController.setOverrides(
        zoomLevel,
        (overrides.presenceBits & 2) != 0 ? Float.valueOf((float) overrides.tilt) : null,
        5);
  }

  @Override
  public void setTiltAngle(Float tiltAngle) {
    SharedCameraController2 sharedController = (SharedCameraController2) controllerProvider.get();
    CameraOverrides overrides = sharedController.overrides;
    // Mirror of setZoomLevel: the zoom override is kept when presence bit 1 is set, and the call
    // uses flag 1 instead of 5.
    sharedController.setOverrides(
        (overrides.presenceBits & 1) != 0 ? Float.valueOf((float) overrides.zoom) : null,
        tiltAngle,
        1);
  }

  @Override
  public void onResume() {
    this.paused = false;
    // Frame callbacks resume on the stored executor before the delegate is resumed.
    this.eventBus.register(this, this.executor);
    this.delegate.onResume();
    final CameraControllerJni nativeController =
        ((SharedCameraController2) controllerProvider.get()).nativeController;
    // The native camera state is cleared using the handle held by the controller; a native failure
    // here is absorbed so resume still completes.
    try {
      nativeController.nativeClearCameraState(((Long) nativeController.controllerHandle.get()).longValue());
    } catch (NativeExceptionClass e) {
      e.getMessage();
      e.getMessage();
    }
  }

  @Override
  public void onPause() {
    // Unregistering first stops frame callbacks before the camera is switched to free movement and
    // the delegate is paused.
    eventBus.unregister(this);
    setFreeMovement();
    delegate.onPause();
    ((SharedCameraController2) controllerProvider.get()).flagsProvider.state = 3;
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Only the map view's enabled flag changes; the shared controller is not touched.
    mapView.enabled = enabled;
  }

  @Override
  public void onNavigationStateChanged(ActionHandler action) {
    final GestureEvent2 event = (GestureEvent2) action.target;
    // Ordinal 0 pauses updates and resets the flag state, while ordinals 1 and 2 resume them. Any
    // other ordinal leaves paused untouched here but throws in the next switch.
    switch (event.ordinal()) {
      case 0:
        paused = true;
        final SharedCameraController2 sharedController =
            ((SharedCameraController2) controllerProvider.get());
        sharedController.flagsProvider.state = 3;
        break;
      case 1:
      case 2:
        paused = false;
        break;
    }
    switch (event.ordinal()) {
      case 0:
        delegate.suspended = true;
        break;
      case 1:
      case 2:
        delegate.suspended = false;
        break;
      default:
        throw new RuntimeException(null, null);
    }
  }

  @Override
  public void restoreState(Bundle bundle) {
    SharedCameraController2 sharedController = (SharedCameraController2) controllerProvider.get();
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    delegate.refreshLayout(true);
  }

  @Override
  public void onCameraReset() {
    ((SharedCameraController2) controllerProvider.get()).flagsProvider.state = 3;
  }

  @Override
  public void setTravelMode(TravelMode travelMode) {
    delegate.travelMode = travelMode;
    // Maps travel mode ordinals to codes: null gives 0, ordinal 1 gives 3, 2 gives 2, 3 gives 4,
    // and 0 or any ordinal above 3 gives 1.
    mapModeCode = travelMode == null ? 0 : travelMode.ordinal() != 1 ? travelMode.ordinal() != 2 ? travelMode.ordinal() != 3 ? 1 : 4 : 2 : 3;
  }

  @Override
  public void updateSharedCameraState(NavigationState state, NavigationState prevState) {
    // Updates are dropped while paused or when the state carries no guided navigation state,
    // leaving every cached field as it was.
    if (paused) {
      return;
    }
    final GuidanceState nss = state.guidedNavState;
    if (nss == null) {
      return;
    }
    final routedata.RouteData gns = nss.snapshot;
    // hasSharedCameraTarget and routeState are written before the shared controller is touched, so
    // the later steps of this call see this update's values.
    hasSharedCameraTarget = cameraEnabled && state.forceFollowing;
    routeState = nss;
    if (gns.currentRoute() != null && gns.currentRoute().route != null) {
      DurationCalculator duration = gns.currentRoute().route;
    }

    // Hand the guided navigation state to the shared controller; its result may be replaced below.
    final SharedCameraController2 sharedController = (SharedCameraController2) controllerProvider.get();
    Optional result;
    // The trace section is closed on both paths. If closing fails during an exception, that
    // failure is attached as suppressed and the original exception is rethrown.
    TraceSection navStateTrace = Tracer.begin("SharedCameraControllerImpl.setGuidedNavState");
    try {
      CameraState mapCameraState = nss.mapCameraState;
      // A map camera state, when present, is installed and its animation updated even if no
      // surface is attached.
      if (mapCameraState != null) {
        sharedController.currentCamera = mapCameraState;
        sharedController.updateCameraAnimation();
      }
      // With no surfaces the guided state is not stored and the running result starts empty.
      if (sharedController.surfaces.isEmpty()) {
        result = Optional.empty();
      } else {
        sharedController.navState = Optional.of(nss);
        result = sharedController.updateNavGuidance();
      }
    } catch (Throwable e) {
      if (navStateTrace != null) {
        try {
          Trace.endSection();
        } catch (Throwable e2) {
          e.addSuppressed(e2);
        }
      }
      throw e;
    }
    if (navStateTrace != null) {
      Trace.endSection();
    }
    // The config, mode and heading are replaced on every update, while the current step is kept
    // from an earlier update when this one has none.
    cameraState = state.config;
    cameraMode = cameraState.mode;
    headingMode = cameraState.heading;
    if (state.currentStep != null) {
      routeProgress = state.currentStep;
    }

    // Without a target camera the controller is treated as free movement, whatever mode the config
    // requests.
    final CameraMode mode =
        (((SharedCameraController2) controllerProvider.get()).targetCamera != null ? cameraMode : CameraMode.FREE_MOVEMENT);
    // routeIdx starts at 3 and drops to 2 when north-up. The waypoint and step messages store
    // routeIdx - 1, which is 2 for heading-up and 1 for north-up.
    int routeIdx = 3;
    switch (mode.ordinal()) {
      // Ordinal 1 hands the whole update to the delegate after resetting the flag state. It sets
      // no overrides and sends no mode message.
      case 1:
        ((SharedCameraController2) controllerProvider.get()).flagsProvider.state = 3;
        this.delegate.updateSharedCameraState(state, prevState);
        break;
      case 0:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7: {
        // Keep the zoom and tilt overrides in sync with the requested camera.
        if (hasSharedCameraTarget) {
          SharedCameraController2 overrideController = (SharedCameraController2) controllerProvider.get();
          Float followingZoom = 15.5F;
          CameraOverrides overrides = overrideController.overrides;
          Optional overrideResult = overrideController.setOverrides(
              followingZoom,
              (overrides.presenceBits & 2) != 0 ? Float.valueOf((float) overrides.tilt) : null,
              5);
          // Each step replaces the running result only when it returns a value, so the last
          // present result wins.
          if (overrideResult.isPresent()) {
            result = overrideResult;
          }
        } else {
          SharedCameraController2 overrideController = (SharedCameraController2) controllerProvider.get();
          CameraOverrides overrides = overrideController.overrides;
          Float currentZoom;
          if ((overrides.presenceBits & 1) != 0) {
            currentZoom = (float) overrides.zoom;
          } else {
            currentZoom = null;
          }
          Float zoomLevel;
          // Only FOLLOWING and INSPECT_POINT_ON_ROUTE take zoom from the config; other modes reuse
          // the current override, so nothing changes.
          if (cameraMode != CameraMode.FOLLOWING && cameraMode != CameraMode.INSPECT_POINT_ON_ROUTE) {
            zoomLevel = currentZoom;
          } else {
            zoomLevel = cameraState.zoom();
          }
          boolean zoomLevelMatches = Objects.equals(zoomLevel, currentZoom);
          CameraOverrides currentOverrides = overrideController.overrides;
          Float currentTilt;
          if ((currentOverrides.presenceBits & 2) != 0) {
            currentTilt = (float) currentOverrides.tilt;
          } else {
            currentTilt = null;
          }
          Float tiltAngle;
          if (cameraMode != CameraMode.FOLLOWING && cameraMode != CameraMode.INSPECT_POINT_ON_ROUTE) {
            tiltAngle = currentTilt;
          } else {
            CameraMode stateMode = cameraState.mode;
            if (stateMode != CameraMode.FOLLOWING && stateMode != CameraMode.INSPECT_POINT_ON_ROUTE) {
              tiltAngle = null;
            } else {
              tiltAngle = cameraState.tilt;
            }
          }
          boolean tiltAngleMatches = Objects.equals(tiltAngle, currentTilt);
          Optional overrideResult;
          // When both values match, no call is made. Example: current zoom 14 and no tilt,
          // following with config zoom 16 and tilt 30, gives setOverrides(16, 30, 3). If both
          // wanted values are null while an override exists, setOverrides(null, null, 1) is used
          // instead.
          if (zoomLevelMatches && tiltAngleMatches) {
            overrideResult = Optional.empty();
          } else if (zoomLevel == null && tiltAngle == null) {
            overrideResult = overrideController.setOverrides(null, null, 1);
          } else {
            overrideResult = overrideController.setOverrides(zoomLevel, tiltAngle, 3);
          }
          if (overrideResult.isPresent()) {
            result = overrideResult;
          }
        }

        Optional modeResult;
        TraceSection trace = Tracer.begin("NavigationCameraControllerImpl.updateSharedCameraMode");
        try {
          if (cameraState == null) {
            modeResult = Optional.empty();
          } else {
            Envelope modeProto = null;
            // A forced follow always builds the FOLLOWING viewport message, regardless of the
            // resolved mode.
            final int viewportType =
                ((hasSharedCameraTarget ? CameraMode.FOLLOWING : mode).ordinal());
            switch (viewportType) {
              case 0: {
                // Code choice: a forced follow gives 4, north-up gives 2, codes 0 and 1 become 3,
                // and otherwise the travel-mode code stays. With travel ordinal 3 (code 4),
                // heading-up and no forced follow, length is 3.
                int modeCode = mapModeCode;
                if (hasSharedCameraTarget) {
                  modeCode = 4;
                } else if (this.isNorthUp()) {
                  modeCode = 2;
                } else if (modeCode == 0 || modeCode == 1) {
                  modeCode = 3;
                }
                final v_2 instInfoBuilder =
                    (app.location.Point2Builder) Point2.DEFAULT_INSTANCE.u();
                if (!instInfoBuilder.b.o()) {
                  instInfoBuilder.r();
                }
                final Point2 instInfo = (Point2) instInfoBuilder.b;
                int length = modeCode - 1;
                if (modeCode == 0) {
                  throw null;
                }
                instInfo.length = length;
                instInfo.offset |= 1;
                final v_2 envelopeB = (GenericBuilder) Envelope.DEFAULT_INSTANCE.u();
                if (!envelopeB.b.o()) {
                  envelopeB.r();
                }
                final Envelope envelope = (Envelope) envelopeB.b;
                envelope.payload = (Point2) instInfoBuilder.u();
                envelope.version = 3;
                modeProto = (Envelope) envelopeB.u();
                break;
              }
              case 7: {
                CameraOptionsBuilder n1 = this.cameraState;
                boolean instanceStepList = n1 instanceof StepListHolder;
                final GuidanceController controller = this.guidanceController;
                // Without a step list, or with an empty one, the highlight is cleared and no mode
                // message is sent.
                if (instanceStepList) {
                  StepListHolder holder = (StepListHolder) n1;
                  DefaultState list = holder.steps;
                  if (!list.isEmpty()) {
                    if (this.isNorthUp()) {
                      routeIdx = 2;
                    }
                    v_2 builder8 = (StepBuilder) Step2.DEFAULT_INSTANCE.u();
                    int i3 = 0;
                    for (int index = list.size(); i3 < index; i3++) {
                      RouteStep instruction = (RouteStep) list.get(i3);
                      // Each step contributes the polyline slice starting at startIndex with
                      // length endIndex - startIndex. A step from 10 to 25 yields a slice of
                      // length 15 and a Route with priority 15.
                      int length = instruction.endIndex - instruction.startIndex;
                      c_2 pl = new SegmentBuilder(instruction.polyline).slice(instruction.startIndex, length);
                      // Slices that are null or whose j() is 0 add no entry.
                      if (pl != null && pl.j() != 0) {
                        v_2 b2 = (RouteBuilder) Route.DEFAULT_INSTANCE.u();
                        if (!b2.b.o()) {
                          b2.r();
                        }
                        Route route = (Route) b2.b;
                        // These writes set kind bits 1, 2 and 4 as status, priority and origin are
                        // filled in.
                        route.kind |= 1;
                        route.status = 0;
                        if (!b2.b.o()) {
                          b2.r();
                        }
                        Route routex = (Route) b2.b;
                        routex.kind |= 2;
                        routex.priority = length;
                        MessageB pointList = MessageB.DEFAULT_INSTANCE; // The slice's point message: MessageB declares no fields to fill (not given)
                        if (!b2.b.o()) {
                          b2.r();
                        }
                        Route routex1 = (Route) b2.b;
                        routex1.origin = pointList;
                        routex1.kind |= 4;
                        Route c1 = (Route) b2.u();
                        if (!builder8.b.o()) {
                          builder8.r();
                        }
                        Step2 step = (Step2) builder8.b;
                        s0 entries = step.entries;
                        if (!((a2_2) entries).a) {
                          int k = entries.size();
                          step.entries = entries.f(k + k);
                        }
                        step.entries.add(c1);
                      }
                    }
                    // If every slice was skipped, the highlight is cleared and no message is sent,
                    // as with an empty list.
                    if (((Step2) builder8.b).entries.size() == 0) {
                      controller.clearHighlight();
                      modeProto = null;
                    } else {
                      v_2 builder11 = (GenericBuilder) Envelope.DEFAULT_INSTANCE.u();
                      if (!builder8.b.o()) {
                        builder8.r();
                      }
                      Step2 step11 = (Step2) builder8.b;
                      // top stores routeIdx - 1, and the finished step list goes out in an
                      // envelope with version 7.
                      step11.top = routeIdx - 1;
                      step11.left |= 1;
                      if (!builder11.b.o()) {
                        builder11.r();
                      }
                      Envelope envelope11 = (Envelope) builder11.b;
                      envelope11.payload = (Step2) builder8.u();
                      envelope11.version = 7;
                      modeProto = (Envelope) builder11.u();
                    }
                  } else {
                    controller.clearHighlight();
                  }
                } else {
                  controller.clearHighlight();
                }
                break;
              }
              case 2: {
                // This viewport's message is fixed: a Size with height 2 and width bit 32, wrapped
                // as version 1.
                v_2 builder = (app.location.StateBuilder) Size.DEFAULT_INSTANCE.u();
                if (!builder.b.o()) {
                  builder.r();
                }
                Size instance = (Size) builder.b;
                instance.height = 2;
                instance.width |= 32;
                v_2 builder12 = (GenericBuilder) Envelope.DEFAULT_INSTANCE.u();
                if (!builder12.b.o()) {
                  builder12.r();
                }
                Envelope envelope12 = (Envelope) builder12.b;
                envelope12.payload = (Size) builder.u();
                envelope12.version = 1;
                modeProto = (Envelope) builder12.u();
                break;
              }
              case 3: {
                TimedStep ns = this.routeProgress;
                // Needs a current step; without one no message is built. Example: step index 4
                // while north-up gives altitude 1 and longitude 4 in a version 5 envelope.
                if (ns != null) {
                  if (this.isNorthUp()) {
                    routeIdx = 2;
                  }
                  v_2 builder4 = (WaypointBuilder) Waypoint.DEFAULT_INSTANCE.u();
                  if (!builder4.b.o()) {
                    builder4.r();
                  }
                  Waypoint waypoint = (Waypoint) builder4.b;
                  waypoint.altitude = routeIdx - 1;
                  waypoint.latitude |= 2;
                  int j = ns.index;
                  if (!builder4.b.o()) {
                    builder4.r();
                  }
                  Waypoint waypoint11 = (Waypoint) builder4.b;
                  waypoint11.latitude |= 1;
                  waypoint11.longitude = j;
                  v_2 builder18 = (GenericBuilder) Envelope.DEFAULT_INSTANCE.u();
                  if (!builder18.b.o()) {
                    builder18.r();
                  }
                  Envelope envelope18 = (Envelope) builder18.b;
                  envelope18.payload = (Waypoint) builder4.u();
                  envelope18.version = 5;
                  modeProto = (Envelope) builder18.u();
                }
                break;
              }
              default:
                break;
            }
            // Other viewport ordinals leave modeProto null, so only the override result can reach
            // the end.
            if (modeProto == null) {
              modeResult = Optional.empty();
            } else {
              // routeState is the guided state stored earlier in this same call.
              modeResult = ((SharedCameraController2) controllerProvider.get()).setCameraMode(
                  modeProto, this.routeState);
            }
          }
        } catch (Throwable e) {
          if (trace != null) {
            try {
              Trace.endSection();
            } catch (Throwable e2) {
              e.addSuppressed(e2);
            }
          }
          throw e;
        }
        if (trace != null) {
          Trace.endSection();
        }
        if (modeResult.isPresent()) {
          result = modeResult;
        }
        break;
      }
      default:
        break;
    }
    // A present result must hold a Defaults; the cast throws ClassCastException otherwise.
    if (result.isPresent()) {
      Defaults result0 = (Defaults) result.get();
      return;
    }
  }

  @Override
  public void refresh() {
    delegate.refresh();
  }

  @Override
  public boolean isNorthUp() {
    // The orientation preference is the fallback; a cached heading wins unless the camera is in
    // free movement. Example: north-up preferred but following with HEADING_UP cached gives false,
    // while OVERVIEW counts as north-up.
    boolean northUpPreferred = orientationSource.prefersNorthUp();
    CameraHeading heading = northUpPreferred ? CameraHeading.NORTH_UP : CameraHeading.HEADING_UP;
    CameraHeading headingMode = this.headingMode;
    if (this.cameraMode != CameraMode.FREE_MOVEMENT && headingMode != null) {
      heading = headingMode;
    }
    return heading == CameraHeading.NORTH_UP || heading == CameraHeading.OVERVIEW;
  }
}
