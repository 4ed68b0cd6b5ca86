package app.view2;

/**
 * The speed ramp of an edge scroll (EdgeScrollTouchListener's state): the scroll speed rises from
 * 0 to the target velocity over rampUpDuration after startTime, and falls from the value it had
 * at stopTime back to 0 over effectiveRampDown. Velocities are in pixels per millisecond; times in
 * the animation clock's milliseconds. stopTime -1 means no ramp-down has started.
 */
public final class ScrollAnimator {
   public long startTime;
   public long stopTime;
   /** The time the last scroll step was taken. */
   public long deltaTime;
   public int rampUpDuration;
   public int rampDownDuration;
   public int effectiveRampDown;
   /** The ramp's value when the ramp-down started. */
   public float stopValue;
   public float targetVelocityX;
   public float targetVelocityY;

   /** Starts the ramp-up at the given time. */
   public void start(long now) {
      this.startTime = now;
      this.stopTime = -1L;
      this.deltaTime = now;
      this.stopValue = 0.0F;
   }

   /** The ramp's value, 0 to 1, at the given time. */
   public float valueAt(long now) {
      if (now < this.startTime) {
         return 0.0F;
      }
      if (this.stopTime < 0L || now < this.stopTime) {
         return fraction(now - this.startTime, this.rampUpDuration);
      }
      return this.stopValue * (1.0F - fraction(now - this.stopTime, this.effectiveRampDown));
   }

   /** True once a started ramp-down has run out. */
   public boolean isFinished(long now) {
      return this.stopTime > 0L && now >= this.stopTime + this.effectiveRampDown;
   }

   /** The vertical pixels to scroll for the time since the last step, which becomes this step. */
   public int takeDeltaY(long now) {
      long elapsed = now - this.deltaTime;
      this.deltaTime = now;
      return (int) (this.targetVelocityY * valueAt(now) * elapsed);
   }

   private static float fraction(long elapsed, int duration) {
      if (duration <= 0) {
         return 1.0F;
      }
      return Math.min(1.0F, Math.max(0.0F, (float) elapsed / duration));
   }
}
