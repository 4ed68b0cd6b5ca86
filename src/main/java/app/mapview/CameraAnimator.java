/*
 * Moves the map camera toward a target built from the controller's current location point. It is
 * an Animation2 that the animation system starts, advances through update and reads property by
 * property through getValue. If followMode is set when start runs, the camera eases toward the
 * moving target each frame (mode 2). Otherwise a fly animator and a rotate animator run together
 * (mode 1), and once both finish the camera snaps to the target each frame (mode 3). startValues
 * holds the destination, outputValues holds the value handed out, and changedFlags selects which
 * properties getValue answers.
 */
package app.mapview;

import android.view.animation.AnimationUtils;

import app.animation.Animation2;

import app.camera.AnimationBase;
import app.camera.CameraFlyAnimator;
import app.camera.MapCamera;
import app.camera.RotateAnimation;

import app.camera2.CameraPosition;
import app.camera2.CameraPositionBuilder;
import app.camera2.CameraRequest;
import app.camera2.NormalizedPoint;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import convert.PointConversions;

import app.maps.util2.NavigationHelpers;

import animation.Interpolators;

import java.util.Objects;
import java.util.Optional;

import logging.NativeLoader;

import levels.LogLevel;

import mapcontext.MapContext;

import mathutil.Appender;

import app.incident3.ReportOutcome;

import registry.ListenerRegistry;
import registry.RegistryOwner;

import app.camera3.CameraSetup;

public final class CameraAnimator implements Animation2 {
   /**
    * Used only to log an animationMode that update does not handle.
    */
   public static final NativeLoader logger = NativeLoader.forName("com.google.android.libraries.navigation.internal.ew.p");
   public final MapContext clock;
   public boolean followMode;
   public final RegistryOwner listener;
   public final MapCamera cameraSource;
   /**
    * Time constant of the follow-mode easing: -DECAY_TIME_MS / ln 0.01 = -2302 / -4.605 ≈ 499.9
    * ms, so a fixed gap shrinks by a factor of e about every 500 ms of updates.
    */
   public final double decayFactor;
   /**
    * Whether the controller reported a location point on the last refreshState; when false,
    * updateStartState keeps the old destination and update gives up for the frame.
    */
   public boolean canAnimate;
   /**
    * Location point filled in by the controller during refreshState; the destination target is
    * taken from it.
    */
   public n0_2 mercatorPoint;
   /**
    * When non-null, its state replaces cameraSource as the current position in start and in follow
    * mode; an empty Optional leaves it null.
    */
   public final CameraSetup overrideSource;
   public final Mode controller;
   /**
    * 0 until start runs, then 1 (fly and rotate), 2 (exponential follow) or 3 (snap every frame).
    */
   public int animationMode;
   /**
    * Bit p-1 set means property p is still driven by this animator; start sets the bits and
    * onPropertyChanged clears those another animation takes over.
    */
   public int changedFlags;
   /**
    * After updateStartState this holds the destination position, not the position the camera
    * started from.
    */
   public final CameraPositionBuilder startValues;
   /**
    * Time of start or of the previous completed update; follow mode eases by the gap since then,
    * so each step depends on frame spacing.
    */
   public long startTimeMillis;
   public RotateAnimation bearingAnimation;
   public CameraFlyAnimator positionAnimation;
   public final CameraPositionBuilder outputValues;
   /**
    * Explicit camera request; when non-null it defines the whole destination and makes
    * computeFlags claim FLAG_ALL.
    */
   public CameraRequest targetState;
   /**
    * Guards targetState, followMode, canAnimate, mercatorPoint, animationMode and the two
    * animators.
    */
   public final Object lock;
   /**
    * 500 × -ln 0.01 ≈ 2302.6, truncated to 2302 ms: the total update time after which follow
    * easing has closed 99% of a fixed gap.
    */
   public static final long DECAY_TIME_MS = (long)(500.0 * -Math.log(0.01));

   public CameraAnimator(MapContext clock, MapCamera cameraSource, RegistryOwner listener, Mode controller,
                  Optional optional) {
      this.startValues = new CameraPositionBuilder();
      this.outputValues = new CameraPositionBuilder();
      this.lock = new Object();
      this.decayFactor = (double)(-DECAY_TIME_MS) / Math.log(0.01);
      this.clock = Objects.requireNonNull(clock);
      this.cameraSource = Objects.requireNonNull(cameraSource);
      this.listener = Objects.requireNonNull(listener);
      this.controller = Objects.requireNonNull(controller);
      this.overrideSource = (CameraSetup)optional.orElse((Object)null);
   }

   /**
    * Stores a new request and follow flag and returns true when the running animation no longer
    * fits. That happens when follow mode flips, when either request or its cameraId is null, when
    * the ids are different objects (compared with ==, not equals), or when changedFlags lacks a
    * bit that computeFlags now needs. Going from a null request to any request therefore always
    * returns true.
    */
   public final boolean updateTarget(CameraRequest targetState, boolean followMode) {
      Object lock = this.lock;
      synchronized(lock) {
         CameraRequest state = this.targetState;
         boolean sameKey = state != null && targetState != null && state.cameraId != null && state.cameraId == targetState.cameraId;
         this.targetState = targetState;
         boolean mode = this.followMode;
         this.followMode = followMode;
         // Computed after the new request is stored, so a non-null request demands FLAG_ALL; Java
         // monitors are reentrant, so computeFlags can take lock again here.
         int flags = this.computeFlags();
         return mode != followMode || !sameKey || (this.changedFlags & flags) != flags;
      }
   }

   @Override
   public final int computeFlags() {
      int flags = this.controller.getState();
      flags = flags == 2 ? CameraPosition.FLAG_TARGET : (flags == 3 ? CameraPosition.FLAG_TARGET | CameraPosition.FLAG_BEARING : 0);
      Object lock = this.lock;
      synchronized(lock) {
         if (this.targetState != null) {
            flags = CameraPosition.FLAG_ALL;
         }
         return flags;
      }
   }

   /**
    * The controller fills a fresh point and answers whether one is available. Both results are
    * stored together under lock as canAnimate and a new n0_2 built from the point, so readers see
    * a matching pair.
    */
   public final void refreshState() {
      n0_2 point = new n0_2(0);
      boolean available = this.controller.hasFeature(point);
      Object lock = this.lock;
      synchronized(lock) {
         this.canAnimate = available;
         this.mercatorPoint = new n0_2(point);
      }
   }

   @Override
   public final Object getStartValue(int property) {
      return null;
   }

   @Override
   public final void start(int flags) {
      this.changedFlags = flags;
      this.startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
      CameraSetup override = this.overrideSource;
      CameraPosition startPosition;
      if (override != null) {
         startPosition = CameraPosition.fromCameraPosition(override.buildCameraState());
      } else {
         startPosition = this.cameraSource.getPosition();
      }

      CameraPositionBuilder startValues = this.startValues;
      startValues.setFrom(startPosition);
      this.outputValues.setFrom(startPosition);
      // Must come before updateStartState so the destination uses the latest location point and
      // availability.
      this.refreshState();
      MapContext clock = this.clock;
      Mode controller = this.controller;
      int state = controller.getState();
      float bearing = controller.getBearing();
      Object lock = this.lock;
      synchronized(lock) {
         if (this.followMode) {
            this.animationMode = 2;
            this.positionAnimation = null;
            this.bearingAnimation = null;
         } else {
            this.animationMode = 1;
            // Passing state == 3 makes the destination also take the controller's bearing when no
            // explicit request exists.
            this.updateStartState(bearing, state == 3);

            CameraPosition endPosition = startValues.build();
            CameraFlyAnimator positionAnimation = new CameraFlyAnimator(clock, this.cameraSource);
            this.positionAnimation = positionAnimation;
            positionAnimation.startTransition(startPosition, endPosition);
            this.positionAnimation.setInterpolator(Interpolators.STANDARD);
            AnimationBase positionBase = this.positionAnimation;
            positionBase.setDuration(positionBase.defaultDuration);
            RotateAnimation bearingAnimation = new RotateAnimation(clock, 0);
            this.bearingAnimation = bearingAnimation;
            bearingAnimation.startTransition(startPosition, endPosition);
            this.bearingAnimation.setInterpolator(Interpolators.STANDARD);
            // Aligning the rotate animator's start time with the fly animator's keeps the two in
            // step.
            this.bearingAnimation.setStartTime(this.positionAnimation.startTime);
            AnimationBase bearingBase = this.bearingAnimation;
            bearingBase.setDuration(bearingBase.defaultDuration);
         }

      }
   }

   /**
    * Rewrites startValues as the destination, but only while canAnimate is true. An explicit
    * request replaces every property through toCameraPosition, given mercatorPoint.r() and the
    * bearing alpha. Without a request only the target moves to mercatorPoint, and the bearing
    * becomes alpha only when fast is true. Every caller holds lock.
    */
   public final void updateStartState(float alpha, boolean fast) {
      if (this.canAnimate) {
         CameraRequest request = this.targetState;
         CameraPositionBuilder startValues = this.startValues;
         if (request != null) {
            startValues.setFrom(request.toCameraPosition(this.mercatorPoint.r(), alpha));
            return;
         }
         // Sets both the coordinate form and the form from PointConversions.toPlainLatLng so the
         // two target fields agree.
         startValues.targetPoint = PointConversions.toPlainLatLng(startValues.targetCoordinates = this.mercatorPoint);
         if (fast) {
            startValues.bearing = alpha;
         }
      }
   }

   @Override
   public final boolean canMergeWith(Animation2 other) {
      return true;
   }

   @Override
   public final int update(long timeMillis) {
      int state = this.controller.getState();
      int result = 0;
      if (state == 1) {
         return 0;
      }
      this.refreshState();
      boolean available;
      Object lock = this.lock;
      synchronized(lock) {
         available = this.canAnimate;
      }
      if (!available) {
         this.controller.onLocationUnavailable();
         return 0;
      }

      Mode controller = this.controller;
      int rotationMode = controller.getRotationMode();
      boolean withBearing = controller.getState() == 3;
      float bearing = controller.getBearing();
      synchronized(lock) {
         int mode = this.animationMode;
         // Mode 0 means start has not run yet; update then fails with NullPointerException.
         if (mode == 0) {
            throw new NullPointerException();
         }
         // Mode 1 runs the fly and rotate animations, mode 2 eases exponentially towards the target,
         // mode 3 snaps straight to it.
         switch(mode) {
         case 1: {
            Objects.requireNonNull(this.positionAnimation);
            Objects.requireNonNull(this.bearingAnimation);
            // Bitwise OR keeps mode 1 going while either animator still reports work.
            int running = this.positionAnimation.update(timeMillis) | this.bearingAnimation.update(timeMillis);
            AnimationBase positionBase = this.positionAnimation;
            CameraPositionBuilder outputValues = this.outputValues;
            int[] properties = NavigationHelpers.weekdayValues(); // the camera properties 1..7
            for(int index = 0; index < 7; ++index) {
               int property = properties[index];
               if (positionBase.hasValue(property)) {
                  outputValues.setProperty(property, positionBase.getValue(property));
               }
            }

            // Copied after the fly animator's values, so the rotate animator wins for any property
            // both supply.
            AnimationBase bearingBase = this.bearingAnimation;
            properties = NavigationHelpers.weekdayValues();
            for(int index = 0; index < 7; ++index) {
               int property = properties[index];
               if (bearingBase.hasValue(property)) {
                  outputValues.setProperty(property, bearingBase.getValue(property));
               }
            }

            // When both animators are done, mode 3 takes over and keeps snapping to the moving
            // location, and listeners receive FINISH.
            if (running == 0) {
               this.animationMode = 3;
               this.positionAnimation = null;
               this.bearingAnimation = null;
               ((ListenerRegistry)this.listener).report(ReportOutcome.FINISH);
            }
            result = 6;
            break;
         }
         case 2: {
            this.updateStartState(bearing, withBearing);
            // Fraction of the remaining gap to close this frame: a 16 ms gap gives 1 -
            // e^(-16/499.9) ≈ 0.0315, about 3% per frame at 60 fps.
            double progress = 1.0 - Math.exp((double)(timeMillis - this.startTimeMillis) / -this.decayFactor);
            CameraSetup override = this.overrideSource;
            CameraPosition current;
            if (override != null) {
               current = CameraPosition.fromCameraPosition(override.buildCameraState());
            } else {
               current = this.cameraSource.getPosition();
            }

            CameraPositionBuilder outputValues = this.outputValues;
            outputValues.targetPoint = PointConversions.toPlainLatLng(outputValues.targetCoordinates = this.mercatorPoint);
            float fraction = (float)progress;
            // When the bearing is followed (state 3) and rotation mode is not 1, the bearing jumps
            // straight to the destination; otherwise it eases.
            if (withBearing && rotationMode != 1) {
               outputValues.bearing = this.startValues.bearing;
            } else {
               float currentBearing = current.bearing;
               float targetBearing = this.startValues.bearing;
               float difference = Math.abs(targetBearing - currentBearing);
               // Take the shorter way around the circle.
               if (!(difference < 360.0F - difference)) {
                  if (targetBearing < currentBearing) {
                     targetBearing += 360.0F;
                  } else {
                     targetBearing += -360.0F;
                  }
               }

               outputValues.bearing = Appender.interpolate(targetBearing, currentBearing, fraction, currentBearing);
            }

            CameraPositionBuilder startValues = this.startValues;
            float targetZoom = startValues.zoom;
            float currentZoom = current.zoom;
            float zoomDelta = targetZoom - currentZoom;
            // Inside 0.001 the zoom lands exactly on the target, so the equality test below can
            // pass instead of the exponential approach never arriving.
            if (Math.abs(zoomDelta) < 0.001) {
               outputValues.zoom = targetZoom;
            } else {
               outputValues.zoom = zoomDelta * fraction + currentZoom;
            }

            float currentTilt = current.tilt;
            outputValues.tilt = Appender.interpolate(startValues.tilt, currentTilt, fraction, currentTilt);
            NormalizedPoint currentLookAhead = current.lookAhead;
            outputValues.lookAhead = currentLookAhead.lerp(startValues.lookAhead, fraction);
            int flags = this.changedFlags;
            // Result 2 only when each flagged property of the output equals the current camera;
            // unflagged properties never block it. Floats compare by bit pattern, so NaN matches
            // NaN but 0.0 and -0.0 differ.
            if (((CameraPosition.FLAG_TARGET & flags) == 0 || current.targetPoint.equals(outputValues.targetPoint))
                  && ((CameraPosition.FLAG_ZOOM & flags) == 0 || Float.floatToIntBits(currentZoom) == Float.floatToIntBits(outputValues.zoom))
                  && ((CameraPosition.FLAG_TILT & flags) == 0 || Float.floatToIntBits(currentTilt) == Float.floatToIntBits(outputValues.tilt))
                  && ((CameraPosition.FLAG_BEARING & flags) == 0 || Float.floatToIntBits(current.bearing) == Float.floatToIntBits(outputValues.bearing))
                  && ((CameraPosition.FLAG_LOOK_AHEAD & flags) == 0 || currentLookAhead.equals(outputValues.lookAhead))
                  && ((CameraPosition.FLAG_TARGET_ALTITUDE & flags) == 0 || Float.floatToIntBits(current.targetAltitude) == Float.floatToIntBits(outputValues.targetAltitude))
                  && ((flags & CameraPosition.FLAG_TARGET_ALTITUDE_STRENGTH) == 0 || Float.floatToIntBits(current.targetAltitudeStrength) == Float.floatToIntBits(outputValues.targetAltitudeStrength))) {
               result = 2;
            } else {
               result = 6;
            }
            break;
         }
         case 3: {
            // Re-reads the location point each frame so the snapped camera keeps tracking it.
            this.updateStartState(bearing, withBearing);
            CameraPositionBuilder outputValues = this.outputValues;
            CameraPositionBuilder startValues = this.startValues;
            outputValues.targetPoint = startValues.targetPoint;
            outputValues.targetCoordinates = startValues.targetCoordinates;
            outputValues.targetAltitude = startValues.targetAltitude;
            outputValues.targetAltitudeStrength = startValues.targetAltitudeStrength;
            outputValues.zoom = startValues.zoom;
            outputValues.tilt = startValues.tilt;
            outputValues.bearing = startValues.bearing;
            outputValues.lookAhead = startValues.lookAhead;
            this.animationMode = 3;
            result = 6;
            break;
         }
         default:
            // Unknown modes log and leave the result at 0.
            logger.at(LogLevel.DEFAULT).withSiteId(505).log("unhandled animation mode");
         }
      }

      // Every completed frame becomes the reference time for the next follow-mode step.
      this.startTimeMillis = timeMillis;
      return result;
   }

   @Override
   public final long getDurationMillis() {
      return -1L;
   }

   /**
    * Property numbers are 1-based and test bit property-1 of changedFlags; property 4 (bearing),
    * for example, checks bit 3, value 8. Unflagged properties return null. Properties 1 to 6 are
    * target coordinates, zoom, tilt, bearing, look-ahead and altitude, and any other flagged
    * number returns altitude strength.
    */
   @Override
   public final Object getValue(int property) {
      int flags = this.changedFlags;
      --property;
      if ((flags & 1 << property) != 0) {
         CameraPositionBuilder outputValues = this.outputValues;
         switch(property) {
         case 0:
            return outputValues.targetCoordinates;
         case 1:
            return outputValues.zoom;
         case 2:
            return outputValues.tilt;
         case 3:
            return outputValues.bearing;
         case 4:
            return outputValues.lookAhead;
         case 5:
            return outputValues.targetAltitude;
         }

         return outputValues.targetAltitudeStrength;
      } else {
         return null;
      }
   }

   @Override
   public final boolean isUserInitiated() {
      return false;
   }

   @Override
   public final boolean isInfinite() {
      return false;
   }

   @Override
   public final void onPropertyChanged(Animation2 other, int property) {
      this.changedFlags &= ~(1 << property - 1);
      int state = this.controller.getState();
      if (other != null) {
         if (other != this) {
            if (state != 1) {
               if (property == 1) {
                  Object lock = this.lock;
                  synchronized(lock) {
                     if (this.animationMode == 1) {
                        ((ListenerRegistry)this.listener).report(ReportOutcome.CANCEL);
                     }
                  }

                  this.controller.onTargetTaken(other.isUserInitiated());
               } else if (property == 4 && state != 2 && other.isUserInitiated()) {
                  this.controller.onBearingTaken();
               }
            }
         }
      }
   }
}
