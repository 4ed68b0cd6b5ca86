/*
 * Two behaviours share fields: advance smooths a heading toward a target angle with a damped
 * spring, and animate moves the camera by an exponentially decaying velocity. advance uses
 * velocityX as the current angle and velocityY as its rate of change; animate uses them as the two
 * velocity components. The kind chosen by the constructor only changes toString, and the remaining
 * Animatable methods either do nothing or return fixed values.
 */
package animation;

import model.CameraPosition;
import model.LatLng;
import app.cameramotion.Animatable;
import app.cameramotion.Viewport;
import logging.Distance2;
import navigation.callout.AnchorCache;
import app.navigation.bridge2.BridgeHandle;

public final class VelocityAnimation
        implements Animatable {

    /**
     * Time of the previous advance or animate call; in advance, 0 means there is no earlier frame.
     */
    public long lastFrameTime;
    public float velocityX;
    public float velocityY;
    /**
     * In advance it marks values as angles that take the short way round and are wrapped into [0,
     * 360); in animate, false makes the next call only record the start time.
     */
    public boolean started;
    /**
     * 0 from the flag constructor, 1 from the no-argument one; only kind 1 makes toString list the
     * velocities.
     */
    public final int kind;

    public VelocityAnimation(boolean startedFlag) {
        this.kind = 0;
        this.lastFrameTime = 0L;
        this.velocityY = 0f;
        this.started = startedFlag;
    }

    public VelocityAnimation() {
        this.kind = 1;
    }

    /**
     * The first call, or a clock that went backwards, snaps straight to the target. Otherwise
     * elapsed time is measured in units of 100 ms; a gap over 10 units (1 s) snaps to the target
     * and zeroes the rate.
     */
    public float advance(float targetAngle, long currentTime) {
        boolean hasAngles = this.started;
        long lastTime = this.lastFrameTime;
        float dt;

        if (lastTime == 0L || currentTime < lastTime) {
            this.velocityX = targetAngle;
        } else {
            if (hasAngles) {
                // Move the target by a full turn so the shorter way round is taken.
                float diff = Math.abs(this.velocityX - targetAngle);
                // Doubling the gap and comparing with 360 tests for more than 180 degrees; e.g.
                // current 350, target 10: the gap is 340, so the target becomes 370 and the angle
                // moves +20.
                if (diff + diff > 360.0f) {
                    if (targetAngle < this.velocityX) {
                        targetAngle += 360.0f;
                    } else {
                        targetAngle -= 360.0f;
                    }
                }
            }
            dt = (float) (currentTime - lastTime) / 100.0f;
            if (!(dt > 10.0f) && !(dt < 0.0f)) {
                while (dt > 0.0f) {
                    // Each pass integrates at most 0.5 units; e.g. dt 1.2 runs passes of 0.5, 0.5
                    // and 0.2.
                    float step = Math.min(0.5f, dt);
                    float diff = targetAngle - this.velocityX;
                    // The rate gains an acceleration equal to the signed square of the gap in
                    // tenths times the step, so large gaps pull much harder than small ones.
                    float delta = Math.abs(diff / 10.0f) * (diff / 10.0f) * step
                            + this.velocityY;
                    this.velocityY = delta;
                    if (delta != 0.0f) {
                        float ratio = 10.0f * (diff / 10.0f) / delta;
                        // Damping is near 1.5 when the rate is large against the remaining gap and
                        // falls toward 0.5 as the gap dominates.
                        float damping = (float) (0.5 + Math.exp(
                                -(ratio * ratio)));
                        if (damping * step >= 1.0f) {
                            this.velocityY = 0.0f;
                        } else {
                            float newVelocity = delta - delta * damping * step;
                            this.velocityY = newVelocity;
                            // The angle moves by the damped rate times the step length.
                            this.velocityX = newVelocity * step
                                    + this.velocityX;
                        }
                    }
                    dt += -0.5f;
                }
            } else {
                this.velocityX = targetAngle;
                this.velocityY = 0.0f;
            }
        }
        this.lastFrameTime = currentTime;
        // Wrapping happens after integration, which may have carried the angle past either end
        // through the short-way shift.
        if (hasAngles) {
            while (this.velocityX >= 360.0f) {
                this.velocityX -= 360.0f;
            }
            while (this.velocityX < 0.0f) {
                this.velocityX += 360.0f;
            }
        }
        return this.velocityX;
    }

    @Override
    public synchronized CameraPosition animate(Viewport viewport,
                                               long currentTime) {
        // Returns null both at rest and on the first frame, which only sets the time base.
        if (this.isAtRest()) {
            return null;
        }
        if (!this.started) {
            this.lastFrameTime = currentTime;
            this.started = true;
            return null;
        }
        long dt = currentTime - this.lastFrameTime;
        this.lastFrameTime = currentTime;
        float decay = (float) Math.exp(-dt * 0.006f);
        float dx = (1.0f - decay) / 0.006f * this.velocityX;
        float dy = (1.0f - decay) / 0.006f * this.velocityY;
        this.velocityX *= decay;
        this.velocityY *= decay;
        CameraPosition currentPos = viewport.getCameraPosition();
        LatLng newPos = viewport.offsetTarget(dx, dy, false);
        if (newPos != null) {
            // Zoom, tilt and bearing are copied unchanged; only the target moves.
            return new CameraPosition(newPos, currentPos.zoom, currentPos.tilt,
                    currentPos.bearing);
        }
        if (Distance2.isLoggable(3, "a")) {
            String vpStr = String.valueOf(viewport);
            int len = String.valueOf(dx).length()
                    + 20
                    + String.valueOf(dy).length()
                    + 6
                    + vpStr.length();
            new StringBuilder(len);
        }
        // When offsetTarget returns null, both velocities are zeroed, so isAtRest becomes true and
        // later frames return null.
        this.velocityX = 0.0f;
        this.velocityY = 0.0f;
        return null;
    }

    @Override
    public void setAnimating(boolean animating) {
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public synchronized boolean isAtRest() {
        // Rest means both components are below 0.15 in magnitude.
        return Math.abs(this.velocityX) < 0.15f
                && Math.abs(this.velocityY) < 0.15f;
    }

    @Override
    public synchronized boolean canStart(CameraPosition cameraPosition,
                                          Viewport viewport) {
        return true;
    }

    @Override
    public BridgeHandle getInterpolator() {
        return null;
    }

    @Override
    public CameraPosition getLastPoint() {
        return null;
    }

    @Override
    public int getAnimationType() {
        return 1;
    }

    @Override
    public String toString() {
        // Kind 1 lists both velocities and a constant animationReason while holding this object's
        // lock; any other kind uses Object's default.
        switch (this.kind) {
            case 1: {
                String description;
                synchronized (this) {
                    AnchorCache builder = new AnchorCache(this);
                    builder.addFloat(this.velocityX, "velocityX");
                    builder.addFloat(this.velocityY, "velocityY");
                    builder.add(1, "animationReason");
                    description = builder.toString();
                }
                return description;
            }
            default:
                return super.toString();
        }
    }
}
