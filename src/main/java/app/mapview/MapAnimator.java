/*
 * Follows the controller's location point with camera states from app.camera5, as an Animation2.
 * If followMode is set when start runs, it eases exponentially each frame (mode 2). Otherwise a
 * fly and rotate transition runs (mode 1) and then hands over to snapping every frame (mode 3).
 * updateStartState writes the destination into outputState, while scratchState carries each
 * frame's result that getValue reads. Every current position comes from overrideSource, which
 * start and update use without a null check, so it must be set before either runs.
 */
package app.mapview;

import android.view.animation.AnimationUtils;

import app.animation.Animation2;

import app.camera2.CameraPosition;
import app.camera2.CameraRequest;
import app.camera2.FollowMode;
import app.camera2.NormalizedPoint;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.maps.util2.NavigationHelpers;

import animation.Interpolators;

import java.util.Objects;

import logging.NativeLoader;

import levels.LogLevel;

import mapcontext.MapContext;

import mathutil.Appender;

import app.incident3.ReportOutcome;

import registry.ListenerRegistry;
import registry.RegistryOwner;

import app.camera3.CameraSetup;

import viewanimation.ViewAnimationBase;
import viewanimation.ViewFlyAnimator;
import viewanimation.ViewRotateAnimation;

import app.camera5.CameraPositionBuilder;

public final class MapAnimator implements Animation2 {
   /**
    * Whether the controller reported a location point on the last refreshState; when false the
    * destination is left alone and update stops for the frame.
    */
   public boolean canAnimate;
   public final MapContext clock;
   public boolean followMode;
   public final RegistryOwner listener;
   /**
    * Time constant of follow easing: -2302 / ln 0.01 ≈ 499.9 ms.
    */
   public final double decayFactor;
   public final Mode controller;
   /**
    * 0 before start, then 1 (fly and rotate), 2 (exponential follow) or 3 (snap every frame).
    */
   public int animationMode;
   /**
    * Bit p-1 set means getValue answers property p; start sets the bits and onPropertyChanged
    * clears them.
    */
   public int changedFlags;
   /**
    * Holds the destination once updateStartState has run.
    */
   public final CameraPositionBuilder outputState;
   public n0_2 mercatorPoint;
   public final CameraSetup overrideSource;
   public final Object lock;
   /**
    * Reference time for the next follow-mode step, reset after each completed update.
    */
   public long startTimeMillis;
   public ViewRotateAnimation bearingAnimation;
   public ViewFlyAnimator positionAnimation;
   /**
    * Frame result that getValue reports.
    */
   public final CameraPositionBuilder scratchState;
   /**
    * Explicit request; when non-null it defines the whole destination and computeFlags claims
    * FLAG_ALL.
    */
   public CameraRequest targetState;
   public static final NativeLoader logger = NativeLoader.forName("com.google.android.libraries.navigation.internal.ew.q");
   /**
    * 500 × -ln 0.01 truncated to 2302 ms, the total update time in which follow easing closes 99%
    * of a fixed gap.
    */
   public static final long DECAY_TIME_MS = (long)(500.0 * -Math.log(0.01));

   public MapAnimator(MapContext clock, RegistryOwner listener, Mode controller, CameraSetup overrideSource) {
      this.outputState = app.camera5.CameraPosition.newBuilder();
      this.scratchState = app.camera5.CameraPosition.newBuilder();
      this.lock = new Object();
      this.decayFactor = (double)(-DECAY_TIME_MS) / Math.log(0.01);
      this.clock = Objects.requireNonNull(clock);
      this.listener = Objects.requireNonNull(listener);
      this.controller = Objects.requireNonNull(controller);
      this.overrideSource = overrideSource;
   }

   /**
    * Stores the controller's availability answer and a new n0_2 built from the filled point
    * together under lock.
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
    * Only while canAnimate is true does it rewrite outputState as the destination. A request sets
    * target, zoom, tilt, bearing and look-ahead. With LOCATION_AND_BEARING the request bearing is
    * offset by alpha, so 30 plus 90 gives 120. Without a request only the target moves, and the
    * bearing becomes alpha only when fast is true. Callers hold lock.
    */
   public final void updateStartState(float alpha, boolean fast) {
      if (this.canAnimate) {
         CameraRequest request = this.targetState;
         CameraPositionBuilder outputState = this.outputState;
         if (request != null) {
            h0_2 position = this.mercatorPoint.r();
            FollowMode requestMode = request.relativeTo;
            float requestBearing = request.bearing;
            float bearing = requestMode == FollowMode.LOCATION_AND_BEARING ? requestBearing + alpha : requestBearing;
            CameraPositionBuilder builder = app.camera5.CameraPosition.newBuilder();
            builder.target = position;
            builder.setZoom(request.zoom);
            builder.setTilt(request.tilt);
            builder.setBearing(bearing);
            NormalizedPoint lookAhead = request.lookAhead;
            // ofClamped converts the request's look-ahead into the app.camera5 point type with its
            // coordinates clamped.
            builder.anchor = app.camera5.NormalizedPoint.ofClamped(lookAhead.x, lookAhead.y);
            outputState.setFrom(builder.build());
            return;
         }
         h0_2 position = this.mercatorPoint.r();
         outputState.target = position;
         if (fast) {
            outputState.setBearing(alpha);
         }
      }
   }

   @Override
   public final long getDurationMillis() {
      return -1L;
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
   public final boolean canMergeWith(Animation2 other) {
      return true;
   }

   @Override
   public final Object getStartValue(int property) {
      return null;
   }

   @Override
   public final void start(int flags) {
      this.changedFlags = flags;
      this.startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
      CameraSetup overrideSource = this.overrideSource;
      CameraPositionBuilder outputState = this.outputState;
      app.camera5.CameraPosition startState = overrideSource.buildCameraState();
      outputState.setFrom(startState);
      this.scratchState.setFrom(startState);
      // Must precede updateStartState so the destination uses the newest location point.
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
            this.updateStartState(bearing, state == 3);
            app.camera5.CameraPosition endState = outputState.build();
            ViewFlyAnimator positionAnimation = new ViewFlyAnimator(clock, overrideSource);
            this.positionAnimation = positionAnimation;
            positionAnimation.startTransition(startState, endState);
            this.positionAnimation.setInterpolator(Interpolators.STANDARD);
            ViewAnimationBase positionBase = this.positionAnimation;
            positionBase.setDuration(positionBase.defaultDuration);
            ViewRotateAnimation bearingAnimation = new ViewRotateAnimation(clock, 0);
            this.bearingAnimation = bearingAnimation;
            bearingAnimation.startTransition(startState, endState);
            this.bearingAnimation.setInterpolator(Interpolators.STANDARD);
            // Shares the fly animator's start time so both animators run in step.
            this.bearingAnimation.setStartTime(this.positionAnimation.startTime);
            ViewAnimationBase bearingBase = this.bearingAnimation;
            bearingBase.setDuration(bearingBase.defaultDuration);
         }

      }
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
         // Mode 0 means start never ran; update then fails with NullPointerException.
         if (mode == 0) {
            throw new NullPointerException();
         }
         // Mode 1 runs the fly and rotate animations, mode 2 eases exponentially towards the target,
         // mode 3 snaps straight to it.
         switch(mode) {
         case 1: {
            Objects.requireNonNull(this.positionAnimation);
            Objects.requireNonNull(this.bearingAnimation);
            // Bitwise OR keeps mode 1 while either animator still has work.
            int running = this.positionAnimation.update(timeMillis) | this.bearingAnimation.update(timeMillis);
            ViewAnimationBase positionBase = this.positionAnimation;
            CameraPositionBuilder scratchState = this.scratchState;
            int[] properties = NavigationHelpers.weekdayValues(); // the camera properties 1..7
            for(int index = 0; index < 7; ++index) {
               int property = properties[index];
               if (positionBase.hasValue(property)) {
                  // applyValue writes each animated property into scratchState.
                  CameraPosition.applyValue(property, scratchState, positionBase.getValue(property));
               }
            }

            // Applied after the fly values, so the rotate animator wins where both supply a
            // property.
            ViewAnimationBase bearingBase = this.bearingAnimation;
            properties = NavigationHelpers.weekdayValues();
            for(int index = 0; index < 7; ++index) {
               int property = properties[index];
               if (bearingBase.hasValue(property)) {
                  CameraPosition.applyValue(property, scratchState, bearingBase.getValue(property));
               }
            }

            // With both animators finished, mode 3 takes over and keeps tracking the location, and
            // listeners receive FINISH.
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
            // A 16 ms frame gap gives 1 - e^(-16/499.9) ≈ 0.0315 of the remaining gap closed this
            // frame.
            double progress = 1.0 - Math.exp((double)(timeMillis - this.startTimeMillis) / -this.decayFactor);
            app.camera5.CameraPosition current = this.overrideSource.buildCameraState();
            CameraPositionBuilder scratchState = this.scratchState;
            scratchState.target = this.mercatorPoint.r();
            float fraction = (float)progress;
            // When the bearing is followed (state 3) and rotation mode is not 1, it jumps to the
            // destination; otherwise it eases.
            if (withBearing && rotationMode != 1) {
               scratchState.setBearing(this.outputState.getBearing());
            } else {
               float currentBearing = current.bearing;
               float targetBearing = this.outputState.getBearing();
               float difference = Math.abs(targetBearing - currentBearing);
               // Take the shorter way around the circle.
               if (!(difference < 360.0F - difference)) {
                  if (targetBearing < currentBearing) {
                     targetBearing += 360.0F;
                  } else {
                     targetBearing += -360.0F;
                  }
               }

               float startBearing = current.bearing;
               scratchState.setBearing((targetBearing - startBearing) * fraction + startBearing);
            }

            CameraPositionBuilder outputState = this.outputState;
            float targetZoom = outputState.getZoom();
            // Inside 0.001 the zoom lands exactly on target, so the equality test below can
            // eventually pass.
            if (Math.abs(targetZoom - current.zoom) < 0.001) {
               scratchState.setZoom(targetZoom);
            } else {
               float currentZoom = current.zoom;
               scratchState.setZoom((targetZoom - currentZoom) * fraction + currentZoom);
            }

            float currentTilt = current.tilt;
            scratchState.setTilt((outputState.getTilt() - currentTilt) * fraction + currentTilt);
            app.camera5.NormalizedPoint currentLookAhead = current.anchor;
            app.camera5.NormalizedPoint targetLookAhead = outputState.getAnchor();
            float currentX = currentLookAhead.normalizedX;
            float lookAheadX = Appender.interpolate(targetLookAhead.normalizedX, currentX, fraction, currentX);
            float currentY = currentLookAhead.normalizedY;
            // Both look-ahead axes ease by the same fraction and are clamped when the point is
            // built.
            scratchState.anchor = app.camera5.NormalizedPoint.ofClamped(lookAheadX, (targetLookAhead.normalizedY - currentY) * fraction + currentY);
            int flags = this.changedFlags;
            // A flagged target that differs from the view state ends the frame with 6 before the
            // remaining checks. A null scratch target throws IllegalStateException.
            if ((CameraPosition.FLAG_TARGET & flags) != 0) {
               h0_2 currentTarget = current.target;
               h0_2 target = scratchState.target;
               if (target == null) {
                  throw new IllegalStateException();
               }
               if (!currentTarget.equals(target)) {
                  result = 6;
                  break;
               }
            }

            // Unflagged properties never block result 2; floats compare by bit pattern, so NaN
            // matches NaN but 0.0 and -0.0 differ.
            if (((CameraPosition.FLAG_ZOOM & flags) == 0 || Float.floatToIntBits(current.zoom) == Float.floatToIntBits(scratchState.getZoom()))
                  && ((CameraPosition.FLAG_TILT & flags) == 0 || Float.floatToIntBits(current.tilt) == Float.floatToIntBits(scratchState.getTilt()))
                  && ((CameraPosition.FLAG_BEARING & flags) == 0 || Float.floatToIntBits(current.bearing) == Float.floatToIntBits(scratchState.getBearing()))
                  && ((flags & CameraPosition.FLAG_LOOK_AHEAD) == 0 || current.anchor.equals(scratchState.getAnchor()))) {
               result = 2;
            } else {
               result = 6;
            }
            break;
         }
         case 3: {
            // Re-reads the location each frame so the snapped view keeps following it.
            this.updateStartState(bearing, withBearing);
            CameraPositionBuilder scratchState = this.scratchState;
            CameraPositionBuilder outputState = this.outputState;
            h0_2 target = outputState.target;
            if (target == null) {
               throw new IllegalStateException();
            }
            scratchState.target = target;
            // Bits 1 and 2 of outputState.flags must be set before offsetX and offsetY are read;
            // if either is missing, IllegalStateException is thrown.
            if ((1 & outputState.flags) == 0) {
               throw new IllegalStateException();
            }
            scratchState.setOffsetX(outputState.offsetX);
            if ((outputState.flags & 2) == 0) {
               throw new IllegalStateException();
            }
            scratchState.setOffsetY(outputState.offsetY);
            scratchState.setBearing(outputState.getBearing());
            scratchState.setTilt(outputState.getTilt());
            scratchState.anchor = outputState.getAnchor();
            scratchState.setZoom(outputState.getZoom());
            this.animationMode = 3;
            result = 6;
            break;
         }
         default:
            // Unknown modes log and leave the result at 0.
            logger.at(LogLevel.DEFAULT).withSiteId(507).log("unhandled animation mode");
         }
      }

      // Every completed frame becomes the reference time for the next follow-mode step.
      this.startTimeMillis = timeMillis;
      return result;
   }

   @Override
   public final Object getValue(int property) {
      int flags = this.changedFlags;
      --property;
      if ((flags & 1 << property) != 0) {
         CameraPositionBuilder scratchState = this.scratchState;
         switch(property) {
         case 0:
            h0_2 target = scratchState.target;
            if (target == null) {
               throw new IllegalStateException();
            }

            return n0_2.E(target);
         case 1:
            return scratchState.getZoom();
         case 2:
            return scratchState.getTilt();
         case 3:
            return scratchState.getBearing();
         case 4:
            return new NormalizedPoint(scratchState.getAnchor().normalizedX, scratchState.getAnchor().normalizedY);
         case 5:
            if ((scratchState.flags & 1) == 0) {
               throw new IllegalStateException();
            }

            return scratchState.offsetX;
         default:
            if ((scratchState.flags & 2) == 0) {
               throw new IllegalStateException();
            }

            return scratchState.offsetY;
         }
      } else {
         return null;
      }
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
