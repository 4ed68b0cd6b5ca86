package app.gesture;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.Scroller;

import app.camera.AnimationBase;
import app.camera.MapCamera;
import app.camera.MapGeometry;

import app.camera2.CameraPosition;
import app.camera2.CameraPositionBuilder;
import app.camera2.NormalizedPoint;

import java.util.Arrays;

import mapcontext.MapContext;

/**
 * Fling animator that applies pan, zoom, bearing and tilt deltas to the camera, either from
 * decaying velocities or from a scroller-driven fling, and reports which camera interactions
 * are still in progress.
 */
public final class FlingController extends AnimationBase {
  /**
   * No interaction flags set.
   */
  public static final int MODE_NONE = 0;

  /**
   * Offsets read from {@link #scrollState} in {@link #advanceScroll}. Index mapping:
   * 0 = pan x, 1 = pan y, 2 = zoom, 3 = bearing.
   */
  public final float[] scrollOffsets;

  /**
   * Change of {@link #scrollOffsets} since the previous frame.
   */
  public final float[] frameDeltas;

  /**
   * {@link #scrollOffsets} of the previous frame.
   */
  public final float[] lastOffsets;

  /**
   * Copy of the velocities passed to {@link #startFling}.
   */
  public final float[] flingVelocity;

  /**
   * Scroller state read each frame while {@link #animating} is {@code true}.
   */
  public final FlingState scrollState;

  /**
   * Camera being driven.
   */
  public CameraPosition camera;

  /**
   * Camera owner that receives each frame's result.
   */
  public final MapCamera transform;

  /**
   * X of the screen point about which zoom and bearing changes pivot.
   */
  public float pivotX;

  /**
   * Y of the screen point about which zoom and bearing changes pivot.
   */
  public float pivotY;

  /**
   * Pending pan along the X axis.
   */
  public float panVelocityX;

  /**
   * Pending pan along the Y axis.
   */
  public float panVelocityY;

  /**
   * Pending zoom change; decays each frame when not {@link #animating}.
   */
  public float zoomVelocity;

  /**
   * Pending tilt change.
   */
  public float tiltVelocity;

  /**
   * Pending bearing change; decays each frame when not {@link #animating}.
   */
  public float rotateVelocity;

  /**
   * When {@code true}, bearing and zoom changes are applied about ({@link #pivotX},
   * {@link #pivotY}) rather than the camera center.
   */
  public boolean rotateAboutPivot;

  /**
   * When {@code true}, {@link #update} adds the deltas of the scroller-driven fling
   * started by {@link #startFling}.
   */
  public boolean animating;

  /** The camera properties the slot manager granted this fling (see {@link #start}). */
  public int mode;

  /**
   * Creates a new {@link FlingController}.
   *
   * @param context Android context used to construct {@link FlingState}.
   * @param host Camera owner written each frame.
   * @param mapContext Shared map context passed to {@link AnimationBase}.
   */
  public FlingController(Context context, MapCamera host, MapContext mapContext) {
    // The 0 is passed straight to AnimationBase; this class never reads it.
    super(mapContext, 0);
    // All four arrays share one index layout: pan x, pan y, zoom, bearing. startFling copies
    // exactly four entries into flingVelocity.
    this.flingVelocity = new float[4];
    this.lastOffsets = new float[4];
    this.scrollOffsets = new float[4];
    this.frameDeltas = new float[4];
    this.transform = host;
    // The starting camera is taken from the host once here. After that it changes only through
    // replaceCamera and update.
    this.camera = host.getPosition();
    this.scrollState = new FlingState(context);
  }

  /**
   * Replaces the camera this controller starts from with {@code camera}.
   *
   * @param camera The new camera to start from (must not be {@code null}).
   * @param previous Not used.
   * @return Always {@code true}.
   */
  @Override
  public boolean replaceCamera(CameraPosition camera, CameraPosition previous) {
    // Rejecting null keeps camera non-null, because update and getValue dereference it
    // without checks.
    if (camera == null) {
      throw new NullPointerException();
    }
    this.camera = camera;
    return true;
  }

  /**
   * Returns the set of camera-change interaction flags currently active.
   *
   * <p>An axis flag is set when the corresponding velocity is non-zero, or when
   * {@link #animating} is {@code true} and {@link #scrollState} has a non-zero target for
   * that axis.
   *
   * @return Bitwise combination of {@link CameraPosition#FLAG_TARGET},
   *     {@link CameraPosition#FLAG_ZOOM}, {@link CameraPosition#FLAG_TILT},
   *     and {@link CameraPosition#FLAG_BEARING}, or {@code 0}.
   */
  @Override
  public synchronized int computeFlags() {
    int flags = 0;
    // A zoom or bearing change about the pivot also moves the camera target, so FLAG_TARGET is
    // raised for it even when there is no pan velocity.
    if (panVelocityX != 0 || panVelocityY != 0 || (rotateAboutPivot && zoomVelocity != 0)) {
      flags = CameraPosition.FLAG_TARGET;
    } else if (rotateAboutPivot && rotateVelocity != 0) {
      flags = CameraPosition.FLAG_TARGET;
    }
    if (zoomVelocity != 0) {
      flags |= CameraPosition.FLAG_ZOOM;
    }
    if (tiltVelocity != 0) {
      flags |= CameraPosition.FLAG_TILT;
    }
    if (rotateVelocity != 0) {
      flags |= CameraPosition.FLAG_BEARING;
    }
    // While the scroller fling is active, its targets count as activity even though update
    // zeroes the velocities every frame.
    if (this.animating) {
      FlingState flingState = this.scrollState;
      if (flingState.panTargetX != 0 || flingState.panTargetY != 0) {
        flags |= CameraPosition.FLAG_TARGET;
      }
      if (flingState.zoomTarget != 0) {
        flags |= CameraPosition.FLAG_ZOOM;
      }
      if (flingState.bearingTarget != 0) {
        flags |= CameraPosition.FLAG_BEARING;
      }
    }
    return flags;
  }

  /**
   * @return Always {@code 0}.
   */
  @Override
  public long getDurationMillis() {
    return 0L;
  }

  /**
   * Returns the value of the given property of the current camera.
   *
   * @param axis Property index.
   * @return Current camera property value.
   */
  @Override
  public Object getValue(int axis) {
    return camera.getProperty(axis);
  }

  /**
   * @return Always {@code null}.
   */
  @Override
  public Object getStartValue(int axis) {
    return null;
  }

  /**
   * Sets the interaction-flag bitmask for this controller.
   *
   * @param mode One or more of {@link CameraPosition#FLAG_TARGET},
   *     {@link CameraPosition#FLAG_ZOOM}, {@link CameraPosition#FLAG_TILT},
   *     {@link CameraPosition#FLAG_BEARING}.
   */
  @Override
  public void start(int mode) {
    this.mode = mode;
  }

  /**
   * Advances the scroller-driven fling by one frame.
   *
   * <p>If the fling has no distance or has not started yet, zeroes {@link #scrollOffsets}.
   * Otherwise interpolates all four axis targets using the scroller's progress.
   *
   * <p>Also fills {@link #frameDeltas} with the change relative to {@link #lastOffsets}
   * and updates {@link #lastOffsets} to the current offsets for the next call.
   */
  public synchronized void advanceScroll() {
    float progress;
    float[] offsets = this.scrollOffsets;
    FlingState flingState = this.scrollState;
    // With a zero duration, progress is never computed, which avoids dividing by zero. Before
    // startTime the offsets stay at 0, so the deltas only undo whatever lastOffsets still holds.
    if (flingState.duration == 0 || AnimationUtils.currentAnimationTimeMillis() < flingState.startTime.get()) {
      Arrays.fill(offsets, 0.0f);
    } else {
      ((Scroller) flingState.scroller.delegate).computeScrollOffset();
      flingState.lastPosition = ((Scroller) flingState.scroller.delegate).getCurrX();
      float duration = flingState.duration;
      float f2 = 0.0f + flingState.panTargetX;
      // Progress is the scroller position divided by duration. For example, with duration 200 and
      // position 50, progress is 0.25, and a panTargetX of 80 gives offsets[0] = 20.
      progress = flingState.lastPosition / duration;
      offsets[0] = 0.0f + f2 * progress;
      offsets[1] = 0.0f + (flingState.panTargetY + 0.0f) * progress;
      offsets[2] = 0.0f + (flingState.zoomTarget + 0.0f) * progress;
      offsets[3] = 0.0f + (flingState.bearingTarget + 0.0f) * progress;
    }
    // lastOffsets is updated in the same loop, so the deltas summed over all frames equal the
    // final offsets.
    for (int i = 0; i < offsets.length; ++i) {
      this.frameDeltas[i] = offsets[i] - this.lastOffsets[i];
      this.lastOffsets[i] = offsets[i];
    }
  }

  /**
   * Starts the scroller-driven fling with four velocities (pan x, pan y, zoom, bearing).
   *
   * <p>All four are scaled down together when the zoom velocity exceeds 15. After calling
   * this, {@link #advanceScroll} consumes the result each frame.
   *
   * @param velocities Pan x, pan y, zoom and bearing velocities.
   */
  public synchronized void startFling(float[] velocities) {
    this.animating = true;
    float[] values = this.flingVelocity;
    // A source array shorter than four elements makes System.arraycopy throw
    // ArrayIndexOutOfBoundsException.
    System.arraycopy(velocities, 0, values, 0, 4);
    float startX = values[0];
    float startY = values[1];
    float startZ = values[2];
    float startRotate = values[3];
    // The multiplier drops below 1 only when |zoom| > 15. All four values are then scaled
    // together, so the zoom magnitude becomes 15 and the ratios between axes are kept. For
    // example, zoom 30, pan (100, 40) and bearing 10 become 15, (50, 20) and 5. A zero zoom gives
    // 1, which avoids dividing by zero.
    float multiplier = startZ == 0.0f ? 1.0f : Math.abs(15.0f / startZ);
    if (multiplier < 1.0f) {
      startX *= multiplier;
      startY *= multiplier;
      startZ *= multiplier;
      startRotate *= multiplier;
    }
    FlingState flingState = this.scrollState;
    // Pan is flung as one rounded Euclidean length and then split back onto x and y in proportion.
    // For example, (30, 40) gives 50, and a flingTo result of 100 gives targets (60, 80).
    int panDistance = (int) Math.round(Math.hypot(startX, startY));
    float zoomScale = flingState.zoomScale;
    // Zoom is the only axis given a finite second flingTo argument, 4 * zoomScale. Pan and bearing
    // pass Integer.MAX_VALUE.
    float maxZoomDistance = 4.0f * zoomScale;
    float bearingScale = flingState.bearingScale;
    // Zoom and bearing are scaled into integer scroller units here. The targets are divided by the
    // same scales below to return to zoom and bearing units.
    int zoomDistance = Math.round(startZ * zoomScale);
    int bearingDistance = Math.round(startRotate * bearingScale);
    int panFling = flingState.flingTo(panDistance, Integer.MAX_VALUE);
    // A zero pan distance yields zero targets instead of a division by zero.
    flingState.panTargetX = panDistance == 0 ? 0.0f : panFling * startX / panDistance;
    flingState.panTargetY = panDistance == 0 ? 0.0f : panFling * startY / panDistance;
    int zoomLimit = (int) maxZoomDistance;
    flingState.zoomTarget = flingState.flingTo(zoomDistance, zoomLimit) / zoomScale;
    flingState.bearingTarget = flingState.flingTo(bearingDistance, Integer.MAX_VALUE) / bearingScale;
    // The scroller runs over the longest of the three distances.
    int[] distances = new int[3];
    distances[0] = panDistance;
    int absZoom = Math.abs(zoomDistance);
    distances[1] = absZoom;
    int absBearing = distances[2] = Math.abs(bearingDistance);
    // On a tie, the checks below prefer pan, then zoom, then bearing.
    int longest = distances[0];
    for (int k = 1; k < 3; k++) {
      int distance = distances[k];
      if (distance > longest) {
        longest = distance;
      }
    }
    // Duration uses the absolute distance of the longest axis, so it is non-negative even for a
    // negative zoom or bearing velocity.
    if (longest == panDistance) {
      flingState.duration = flingState.flingTo(panDistance, Integer.MAX_VALUE);
    } else if (longest == absZoom) {
      flingState.duration = flingState.flingTo(absZoom, zoomLimit);
    } else {
      flingState.duration = flingState.flingTo(absBearing, Integer.MAX_VALUE);
    }
    flingState.lastPosition = 0;
    // Clearing lastOffsets makes the first frame's deltas measure from zero rather than from a
    // previous fling's offsets.
    Arrays.fill(this.lastOffsets, 0.0f);
  }

  /**
   * Applies one frame of the fling to the camera.
   *
   * <p>Returns {@code 0} and clears all velocities when no mode is set, or when every delta
   * is negligibly small and the scroller has reached its end. Otherwise applies, in order,
   * pan, bearing (about the pivot when {@link #rotateAboutPivot} is set), zoom (likewise)
   * and tilt, each only if its flag is in the mode.
   *
   * @return {@code 0} when the fling has fully stopped; otherwise {@code 6}.
   */
  @Override
  public int update(long currentAnimationTimeMillis) {
    float x;
    float y;
    float panX;
    float panY;
    float zoom;
    float bearing;
    float tilt;
    // Pivot and velocities are read and cleared under the lock. The camera math below runs outside
    // it, on these local copies only.
    synchronized (this) {
      x = this.pivotX;
      y = this.pivotY;

      // While animating, pending impulses are consumed in full this frame, on top of the
      // scroller's per-frame deltas.
      if (this.animating) {
        this.advanceScroll();
        panX = this.panVelocityX + frameDeltas[0];
        panY = this.panVelocityY + frameDeltas[1];
        zoom = this.zoomVelocity + frameDeltas[2];
        bearing = this.rotateVelocity + frameDeltas[3];
        tilt = this.tiltVelocity;
        this.tiltVelocity = 0;
        this.rotateVelocity = 0;
        this.zoomVelocity = 0;
        this.panVelocityY = 0;
        this.panVelocityX = 0;
      } else {
        panX = this.panVelocityX;
        panY = this.panVelocityY;
        tilt = this.tiltVelocity;
        float zoomImpulse = this.zoomVelocity;
        // Zoom decays by applying min(v, 10·v²) with the sign kept, and leaving the rest for later
        // frames. For example, v = 0.05 applies 0.025 and keeps 0.025, while v = 0.5 applies all
        // of it at once.
        zoom = zoomImpulse < 0.0f ? Math.max(zoomImpulse, zoomImpulse * zoomImpulse * -10.0f) : Math.min(zoomImpulse, zoomImpulse * zoomImpulse * 10.0f);
        float bearingImpulse = this.rotateVelocity;
        // Bearing uses the same rule with a factor of 0.1. For example, 5 applies 2.5 and keeps
        // 2.5, while 20 or more applies in full.
        bearing = bearingImpulse < 0.0f ? Math.max(bearingImpulse, bearingImpulse * bearingImpulse * -0.1f) : Math.min(bearingImpulse, bearingImpulse * bearingImpulse * 0.1f);
        this.zoomVelocity = zoomImpulse - zoom;
        this.rotateVelocity = bearingImpulse - bearing;
        // Pan and tilt are applied in full in one frame; only zoom and bearing carry over.
        this.panVelocityX = 0;
        this.panVelocityY = 0;
        this.tiltVelocity = 0;
      }

      // The fling stops when no mode is set, or when every delta is below its threshold and the
      // scroller has reached its duration. The sub-threshold remainders are cleared so they cannot
      // restart motion.
      if (this.mode == 0
              || (Math.abs(panX) < 0.1
              && Math.abs(panY) < 0.1
              && Math.abs(zoom) < 0.0001
              && Math.abs(bearing) < 0.001
              && tilt == 0
              && this.scrollState.lastPosition == this.scrollState.duration)) {
        this.tiltVelocity = 0;
        this.zoomVelocity = 0;
        this.rotateVelocity = 0;
        this.panVelocityY = 0;
        this.panVelocityX = 0;
        this.animating = false;
        return 0;
      }
    }

    // An axis whose flag is missing from mode is skipped, and its delta has already been cleared,
    // so it is lost.
    boolean applyPan = (panX != 0.0f || panY != 0.0f) && (this.mode & CameraPosition.FLAG_TARGET) != 0;
    boolean applyRotate = bearing != 0.0f && (this.mode & CameraPosition.FLAG_BEARING) != 0;
    boolean applyZoom = zoom != 0.0f && (this.mode & CameraPosition.FLAG_ZOOM) != 0;
    boolean applyTilt = tilt != 0.0f && (this.mode & CameraPosition.FLAG_TILT) != 0;

    if (applyPan) {
      this.camera = MapGeometry.reprojectCamera(this.transform, this.camera, panX, panY);
      // Later steps read the host's camera (the pivot rotation calls getCamera, and zoomAboutPoint
      // takes transform), so the intermediate result is pushed first.
      if (applyRotate || applyZoom || applyTilt) {
        this.transform.setPosition(this.camera);
      }
    }

    if (applyRotate) {
      if (this.rotateAboutPivot) {
        MapCamera host = this.transform;
        CameraPosition live = host.getPosition();
        NormalizedPoint anchor = live.lookAhead;
        // Move the pivot to the anchor, rotate, then move back.
        float offsetX = x - (anchor.x + 1.0f) / 2.0f * host.getWidth();
        float offsetY = y - (anchor.y + 1.0f) / 2.0f * host.getHeight();
        CameraPositionBuilder bld = new CameraPositionBuilder(MapGeometry.reprojectCamera(host, live, offsetX, offsetY));
        bld.bearing = live.bearing + bearing;
        // Constraints are applied before building, so the host never receives an unconstrained
        // rotated camera.
        host.constraints.applyConstraints(bld);
        CameraPosition rotated = bld.build();
        host.setPosition(rotated);
        // Shifting back by the negated offsets keeps the pivot on the same screen point after
        // rotating.
        this.camera = MapGeometry.reprojectCamera(host, rotated, -offsetX, -offsetY);
      } else {
        this.camera = new CameraPosition(this.camera.targetPoint, this.camera.zoom, this.camera.tilt, this.camera.bearing + bearing, this.camera.lookAhead, this.camera.targetAltitude, this.camera.targetAltitudeStrength);
      }

      if (applyZoom || applyTilt) {
        this.transform.setPosition(this.camera);
      }
    }

    if (applyZoom) {
      float newZoom = this.camera.zoom + zoom;
      if (this.rotateAboutPivot) {
        this.camera = MapGeometry.zoomAboutPoint(this.transform, this.camera, newZoom, x, y);
      } else {
        this.camera = new CameraPosition(this.camera.targetPoint, newZoom, this.camera.tilt, this.camera.bearing, this.camera.lookAhead, this.camera.targetAltitude, this.camera.targetAltitudeStrength);
      }
      if (applyTilt) {
        this.transform.setPosition(this.camera);
      }
    }

    if (applyTilt) {
      this.camera = new CameraPosition(this.camera.targetPoint, this.camera.zoom, this.camera.tilt + tilt, this.camera.bearing, this.camera.lookAhead, this.camera.targetAltitude, this.camera.targetAltitudeStrength);
    }

    // Only the final camera is constrained. The intermediate results pushed to the host above,
    // other than the pivot rotation, are not.
    this.camera = this.transform.constraints.constrain(this.camera);
    return 6;
  }
}
