/*
 * Checks whether two fingers touched and stayed put: classify takes the first and last descriptors
 * with exactly two pointers and returns 3 only when the last falls within 300 ms of t0 and no
 * finger's scaled X or Y shift exceeds 0.125, else 1. isPaired, onStart and onCancel return true.
 */
package gesture;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ListIterator;

public final class PairTracker extends Condition2 {
  public PairTracker(RouteStore state) {
    super(state);
  }

  @Override
  public final boolean isPaired() {
    return true;
  }

  @Override
  public final boolean onStart(HeaderMessage m) {
    state.getClass();

    return true;
  }

  @Override
  public final void onEnd(HeaderMessage m) {
    state.state.getClass();
    state.state.getClass();
  }

  @Override
  public final boolean onCancel(HeaderMessage m) {
    state.getClass();

    return true;
  }

  @Override
  public final int classify(long t0, LinkedList descList, ArrayList res3) {
    // Walk forwards to find first multi-touch event.
    Descriptors start = null;
    // With no two-pointer descriptor, start and end stay null and the result is 1.
    for (Object o : descList) {
      Descriptors p = (Descriptors) o;
      if (p.pointCount() == 2) {
        start = p;
        break;
      }
    }

    // Walk backwards to find the last multi-touch event.
    Descriptors end = null;
    for (ListIterator iter = descList.listIterator(descList.size());
         iter.hasPrevious(); ) {
      Descriptors p = (Descriptors) iter.previous();
      if (p.pointCount() == 2) {
        end = p;
        break;
      }
    }
    if (start != null && end != null) {
      end.prepare();
      // Only gestures that end within 300 ms of t0 qualify.
      if (end.event.getEventTime() - t0 <= 300L) {
        // Indices 0 and 1 exist since both have two pointers; a single two-pointer descriptor
        // makes start equal end, so every delta is 0.
        float deltaX0 = end.getX(0) - start.getX(0);
        float deltaY0 = end.getY(0) - start.getY(0);
        float deltaX1 = end.getX(1) - start.getX(1);
        float deltaY1 = end.getY(1) - start.getY(1);
        end.prepare();
        // X shifts are divided by e_2.j, Y shifts by e_2.k; scaled 0.1, 0.05, 0.12 and 0 give a
        // maximum of 0.12 and acceptance.
        float maxDelta = Math.abs(deltaX0) / com.bumptech.glide.e_2.j;
        end.prepare();
        float maxDelta2 = Math.abs(deltaY0) / com.bumptech.glide.e_2.k;
        maxDelta = Math.max(maxDelta, maxDelta2);
        end.prepare();
        maxDelta2 = Math.abs(deltaX1) / com.bumptech.glide.e_2.j;
        maxDelta = Math.max(maxDelta, maxDelta2);
        end.prepare();
        maxDelta2 = Math.abs(deltaY1) / com.bumptech.glide.e_2.k;
        maxDelta = Math.max(maxDelta, maxDelta2);

        // Neither finger moved noticeably => accept.
        if (!(maxDelta > 0.125f)) {
          return 3;
        }
      }
    }

    return 1;
  }
}
