package gesture;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ListIterator;

// Classifies two-finger drags along one axis; mode 0 swaps the X and Y axes.
public final class AngleTracker extends Condition2 {
  public final int mode;
  public float minAngle = 0.125f;
  public float ratio = 1.0f;

  public AngleTracker(RouteStore state, int mode) {
    super(state);
    this.mode = mode;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final boolean onStart(HeaderMessage m) {
    switch (mode) {
      case 0: state.state.getClass(); break;
      default: state.state.getClass(); break;
    }
    return false;
  }

  @Override
  public final void onEnd(HeaderMessage m) {
    switch (mode) {
      case 0: state.state.getClass(); break;
      default: state.state.getClass(); break;
    }
  }

  @Override
  public final boolean onCancel(HeaderMessage m) {
    switch (mode) {
      case 0: state.state.getClass(); break;
      default: state.state.getClass(); break;
    }
    return false;
  }

  @Override
  public final int classify(long t0, LinkedList descList, ArrayList res3) {
    if (descList.size() < 3) {
      return 2;
    }

    Descriptors d = (Descriptors) descList.getLast();

    // Only two-finger gestures are considered.
    if (d.pointCount() != 2) {
      return 1;
    }

    // Walk backwards accumulating X/Y deltas as needed.
    // Note: Also detects moves too far off the axis or too small and
    // returns early in that case.
    Descriptors leftMost = d;
    Descriptors prevDesc = null;
    float totalDeltaXStart = 0, totalDeltaXEnd = 0;
    float totalDeltaYStart = 0, totalDeltaYEnd = 0;

    for (ListIterator iter = descList.listIterator(descList.size());
         iter.hasPrevious(); ) {
      Descriptors prev = (Descriptors) iter.previous();

      // Bail when the pointer count changes
      if (d.pointCount() != prev.pointCount()) {
        break;
      }
      float angle = prev.angle();
      float deviation;
      switch (mode) {
        case 0: {
          float fromPi = (float) Math.abs(Math.abs(angle) - Math.PI);
          deviation = Math.min(Math.abs(angle), fromPi);
          break;
        }
        default:
          deviation = (float) Math.abs(Math.abs(angle) - (Math.PI / 2));
          break;
      }
      // Reject moves more than 45 degrees off the axis.
      if (deviation >= 0.7853982f) {
        return 1;
      }

      // Reject when the movement is too small.
      float magnitude = prev.magnitude();
      prev.prepare();
      if (magnitude / com.bumptech.glide.e_2.j < 0.25f) {
        return 1;
      }

      // Keep track of total movement for both fingers.
      if (prevDesc != null) {
        totalDeltaXStart +=
            Math.abs(pointX(prev, 0) - pointX(prevDesc, 0));
        totalDeltaYStart +=
            Math.abs(pointY(prev, 0) - pointY(prevDesc, 0));
        totalDeltaXEnd +=
            Math.abs(pointX(prev, prev.pointCount() - 1) - pointX(
                prevDesc, prevDesc.pointCount() - 1));
        totalDeltaYEnd +=
            Math.abs(pointY(prev, prev.pointCount() - 1) - pointY(
                prevDesc, prevDesc.pointCount() - 1));
      }

      prevDesc = prev;
      leftMost = prevDesc;
    }

    // Reject when movement across the axis outweighs movement along it.
    if ((totalDeltaXStart + totalDeltaXEnd) >
        ((totalDeltaYStart + totalDeltaYEnd) * ratio)) {
      return 1;
    }

    // Ensure that start and endpoints moved (at least in the y axis) the same
    // way
    float deltaYStart = pointY(d, 0) - pointY(leftMost, 0);
    float deltaYEnd = pointY(d, d.pointCount() - 1) - pointY(
        leftMost, leftMost.pointCount() - 1);
    if (deltaYStart * deltaYEnd < 0) {
      return 1;
    }

    // Ensure that each individual finger moved far enough
    d.prepare();
    float startSpan = Math.abs(deltaYStart) / com.bumptech.glide.e_2.k;
    d.prepare();
    boolean rejected =
        Math.min(startSpan, Math.abs(deltaYEnd) / com.bumptech.glide.e_2.k) < minAngle;
    return rejected ? 2 : 3;
  }

  public final float pointX(Descriptors v, int i) {
    switch (mode) {
      case 0: return v.getY(i);
      default: return v.getX(i);
    }
  }

  public final float pointY(Descriptors v, int i) {
    switch (mode) {
      case 0: return v.getX(i);
      default: return v.getY(i);
    }
  }
}
