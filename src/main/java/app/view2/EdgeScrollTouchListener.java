/*
 * Drives edge auto-scrolling of a ListView from touch events: near an edge of the touched view it
 * computes signed per-axis speeds, stores them as target velocities in the shared ScrollAnimator,
 * and starts a scroll runnable if the list can still move that way. Down resets the start gate,
 * move recomputes speeds, and up or cancel record the ramp-down point through updateScroll.
 * Nothing happens unless enabled is set.
 */
package app.view2;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import app.navigation.bridge.InstanceFactory;

import android.widget.ListView;

public final class EdgeScrollTouchListener implements View.OnTouchListener {
   public static final int tapTimeout = ViewConfiguration.getTapTimeout();
   public final AccelerateInterpolator interpolator;
   public final ListView listView;
   public final ListView listViewRef;
   /**
    * Per axis, caps the edge-region size used by computeScrollDelta.
    */
   public final float[] maxSpeed;
   /**
    * Per axis, the speed as a fraction of the list's size on that axis, before clamping.
    */
   public final float[] minSpeed;
   public final float[] minSpeedDp;
   public final float[] maxSpeedDp;
   public boolean enabled;
   public boolean touchActive;
   public boolean scrollBlocked;
   public boolean edgeScrolling;
   public boolean animating;
   public final float[] edgeRatio;
   public final int mode;
   public final int activationDelay;
   public InstanceFactory scrollRunnable;
   public final ScrollAnimator state;

   public EdgeScrollTouchListener(ListView listView) {
      ScrollAnimator animator = new ScrollAnimator();
      animator.startTime = Long.MIN_VALUE;
      animator.stopTime = -1L;
      animator.deltaTime = 0L;
      this.state = animator;
      this.interpolator = new AccelerateInterpolator();
      this.edgeRatio = new float[]{0.0F, 0.0F};
      this.maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
      this.minSpeed = new float[]{0.0F, 0.0F};
      this.minSpeedDp = new float[]{0.0F, 0.0F};
      this.maxSpeedDp = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
      this.listView = listView;
      float density = Resources.getSystem().getDisplayMetrics().density;
      // Speeds scale with density and are rounded to thousandths: at density 2, 1575 × 2 + 0.5
      // truncates to 3150, giving 3.15, and the minimum below becomes 630 / 1000 = 0.63.
      float maxValue = (float)((int)(1575.0F * density + 0.5F)) / 1000.0F;
      this.maxSpeedDp[0] = maxValue;
      this.maxSpeedDp[1] = maxValue;
      float minValue = (float)((int)(density * 315.0F + 0.5F)) / 1000.0F;
      this.minSpeedDp[0] = minValue;
      this.minSpeedDp[1] = minValue;
      this.mode = 1;
      this.maxSpeed[0] = Float.MAX_VALUE;
      this.maxSpeed[1] = Float.MAX_VALUE;
      // Each edge region spans 20% of the view's size on that axis.
      this.edgeRatio[0] = 0.2F;
      this.edgeRatio[1] = 0.2F;
      this.minSpeed[0] = 0.001F;
      this.minSpeed[1] = 0.001F;
      // The first scroll after a touch-down waits for the system tap timeout.
      this.activationDelay = tapTimeout;
      this.state.rampUpDuration = 500;
      this.state.rampDownDuration = 500;
      this.listViewRef = listView;
   }

   public static float clamp(float value, float min, float max) {
      if (value > max) {
         return max;
      } else {
         return value < min ? min : value;
      }
   }

   public final float computeScrollDelta(int axis, float coordinate, float viewSize, float targetSize) {
      // The far-edge factor minus the near-edge factor gives the direction: positive near the far
      // edge, negative near the near edge.
      float edgeSize = clamp(this.edgeRatio[axis] * viewSize, 0.0F, this.maxSpeed[axis]);
      float leading = this.computeEdgeFactor(coordinate, edgeSize);
      float difference = this.computeEdgeFactor(viewSize - coordinate, edgeSize) - leading;
      AccelerateInterpolator interpolator = this.interpolator;
      float factor;
      if (difference < 0.0F) {
         factor = -interpolator.getInterpolation(-difference);
         factor = clamp(factor, -1.0F, 1.0F);
      } else if (difference > 0.0F) {
         factor = interpolator.getInterpolation(difference);
         factor = clamp(factor, -1.0F, 1.0F);
      } else {
         factor = 0.0F;
      }

      // A pointer outside both edge regions gives exactly 0, skipping the minimum-speed clamp.
      if (factor == 0.0F) {
         return 0.0F;
      } else {
         float relativeSpeed = this.minSpeed[axis];
         float minValue = this.minSpeedDp[axis];
         float maxValue = this.maxSpeedDp[axis];
         // With viewSize 1000, coordinate 950 and targetSize 1000: edge 200, leading factor 0,
         // trailing 1 − 50/200 = 0.75, squared by the interpolator to 0.5625, times 0.001 × 1000
         // gives 0.5625, which the clamp raises to the 0.63 minimum at density 2.
         float scaledSpeed = relativeSpeed * targetSize;
         float result;
         if (factor > 0.0F) {
            result = clamp(factor * scaledSpeed, minValue, maxValue);
         } else {
            result = -clamp(-factor * scaledSpeed, minValue, maxValue);
         }

         return result;
      }
   }

   // Modes 0 and 1 react inside the edge region, mode 2 only beyond the edge.
   public final float computeEdgeFactor(float distance, float edgeSize) {
      // A zero edge size gives 0. In mode 1, distance 50 with edge 200 gives 0.75, and a negative
      // distance gives 1 only while edgeScrolling is already on; mode 2 turns distance −50 into
      // 0.25.
      if (edgeSize != 0.0F) {
         int mode = this.mode;
         if (mode == 0 || mode == 1) {
            if (distance < edgeSize) {
               if (distance >= 0.0F) {
                  return 1.0F - distance / edgeSize;
               }

               if (this.edgeScrolling && mode == 1) {
                  return 1.0F;
               }
            }

            return 0.0F;
         }

         if (mode == 2 && distance < 0.0F) {
            return distance / -edgeSize;
         }
      }

      return 0.0F;
   }

   public final void updateScroll() {
      // While animating is set this only clears edgeScrolling; otherwise it clamps the time since
      // startTime into 0..rampDownDuration and records the current value and time as the stop
      // point.
      if (this.animating) {
         this.edgeScrolling = false;
      } else {
         long now = AnimationUtils.currentAnimationTimeMillis();
         ScrollAnimator animator = this.state;
         int elapsed = (int)(now - animator.startTime);
         int rampDown = animator.rampDownDuration;
         int effectiveRampDown;
         if (elapsed > rampDown) {
            effectiveRampDown = rampDown;
         } else if (elapsed < 0) {
            effectiveRampDown = 0;
         } else {
            effectiveRampDown = elapsed;
         }

         animator.effectiveRampDown = effectiveRampDown;
         animator.stopValue = animator.valueAt(now);
         animator.stopTime = now;
      }
   }

   public final boolean canScrollFurther() {
      ScrollAnimator animator = this.state;
      float velocityY = animator.targetVelocityY;
      // Direction is the sign of the vertical velocity; zero velocity gives 0/0, which is NaN,
      // which casts to 0 and leads to false.
      int direction = (int)(velocityY / Math.abs(velocityY));
      float velocityX = animator.targetVelocityX;
      Math.abs(velocityX);
      boolean canScroll = false;
      if (direction != 0) {
         ListView list = this.listViewRef;
         int count = list.getCount();
         if (count != 0) {
            int childCount = list.getChildCount();
            int firstVisiblePosition = list.getFirstVisiblePosition();
            if (direction > 0) {
               // Downward needs items past the last visible one or a last child reaching below the
               // list; upward needs an item above the first visible one or a first child whose top
               // is above 0.
               if (firstVisiblePosition + childCount < count || list.getChildAt(childCount - 1).getBottom() > list.getHeight()) {
                  canScroll = true;
               }
            } else if (direction < 0 && (firstVisiblePosition > 0 || list.getChildAt(0).getTop() < 0)) {
               canScroll = true;
            }

            return canScroll;
         }
      }

      return false;
   }

   public final boolean onTouch(View view, MotionEvent event) {
      if (this.enabled) {
         int action = event.getActionMasked();
         // Action 0 is down, 1 up, 2 move and 3 cancel; only down and move reach the speed
         // computation below.
         if (action != 0) {
            if (action == 1) {
               this.updateScroll();
               return false;
            }

            if (action != 2) {
               if (action != 3) {
                  return false;
               }

               this.updateScroll();
               return false;
            }
         } else {
            this.touchActive = true;
            this.scrollBlocked = false;
         }

         ListView list = this.listView;
         // Edge position and edge size come from the touched view, while speed scales with the
         // list's own size.
         float horizontal = this.computeScrollDelta(0, event.getX(), (float)view.getWidth(), (float)list.getWidth());
         float vertical = this.computeScrollDelta(1, event.getY(), (float)view.getHeight(), (float)list.getHeight());
         ScrollAnimator animator = this.state;
         animator.targetVelocityX = horizontal;
         animator.targetVelocityY = vertical;
         // Start edge scrolling once the pointer is in an edge and the list can still move.
         if (!this.edgeScrolling && this.canScrollFurther()) {
            if (this.scrollRunnable == null) {
               this.scrollRunnable = new InstanceFactory(29, this);
            }

            this.edgeScrolling = true;
            this.animating = true;
            // Only the first start after a down waits activationDelay; scrollBlocked then makes
            // later starts in the same gesture run at once.
            if (!this.scrollBlocked && this.activationDelay > 0) {
               list.postOnAnimationDelayed(this.scrollRunnable, (long)this.activationDelay);
            } else {
               this.scrollRunnable.run();
            }

            this.scrollBlocked = true;
         }
      }

      // Always false, so the touched view still handles every event.
      return false;
   }
}
