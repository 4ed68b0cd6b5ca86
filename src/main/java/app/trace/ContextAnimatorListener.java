/*
 * Forwards animator callbacks to a delegate listener and carries the span that was current when
 * the animation started or resumed into the end callback. The start and resume callbacks capture
 * that span into savedContext, while pause, cancel and repeat clear it. Each end callback takes
 * and clears it, runs the delegate with it swapped in, and then swaps back. Pause and resume go
 * only to the optional second listener.
 */
package app.trace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import animation.AnimatorListenerDelegate;
import runtime.Preconditions;

public final class ContextAnimatorListener extends AnimatorListenerAdapter {

  public final AnimatorListenerDelegate delegate;
  public final AnimatorListenerDelegate extraListener;

  /**
   * Holds the span captured at the last start or resume. It is null after a pause, cancel, repeat
   * or end.
   */
  public Span savedContext;

  /**
   * The second argument becomes extraListener and may be null; only the pause and resume callbacks
   * check it.
   */
  public ContextAnimatorListener(AnimatorListenerDelegate delegate, AnimatorListenerDelegate animator) {
    this.delegate = delegate;
    this.extraListener = animator;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    Preconditions.checkNotNull("animator", animator);
    // Captures the span current on the calling thread so the end callback can run under it.
    savedContext = Checks.current(false);
    delegate.onAnimationStart(animator);
  }

  @Override
  public void onAnimationStart(Animator animator, boolean isReverse) {
    Preconditions.checkNotNull("animator", animator);
    this.savedContext = Checks.current(false);
    delegate.onAnimationStart(animator, isReverse);
  }

  @Override
  public void onAnimationEnd(Animator animator, boolean isReverse) {
    Preconditions.checkNotNull("animator", animator);
    // The span is taken and cleared before the delegate runs, so one capture serves at most one
    // end callback.
    Span context = savedContext;
    savedContext = null;
    // When tracing is disabled or nothing was captured, the delegate runs with the thread's
    // context left as it is. Nothing is captured, for example, after a cancel or repeat with no
    // new start.
    if (Checks.isDisabled() || context == null) {
      delegate.onAnimationEnd(animator, isReverse);
    } else {
      SpanOptions previousOptions = Checks.threadOptions();
      // Installs the captured span. The finally block restores the span returned here, so the
      // thread's prior context comes back even when the delegate throws.
      Span span = Checks.swap(previousOptions, context);
      try {
        delegate.onAnimationEnd(animator, isReverse);
      } catch (Throwable e) {
        // Records the failure with tracing, then rethrows it unchanged.
        TraceErrors.record(e);
        throw e;
      } finally {
        Checks.swap(previousOptions, span);
      }
    }
  }

  @Override
  public void onAnimationPause(Animator animator) {
    Preconditions.checkNotNull("animator", animator);
    // Pause drops the captured span, and onAnimationResume captures a fresh one.
    savedContext = null;
    // Pause and resume reach only extraListener, never delegate, and are skipped when it is null.
    if (extraListener != null) {
      extraListener.onAnimationPause(animator);
    }
  }

  @Override
  public void onAnimationResume(Animator animator) {
    Preconditions.checkNotNull("animator", animator);
    savedContext = Checks.current(false);
    if (extraListener != null) {
      extraListener.onAnimationResume(animator);
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    Preconditions.checkNotNull("animator", animator);
    savedContext = null;
    delegate.onAnimationCancel(animator);
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    Preconditions.checkNotNull("animator", animator);
    Span context = savedContext;
    savedContext = null;
    // This follows the same flow as the two-argument end callback above.
    if (Checks.isDisabled() || context == null) {
      delegate.onAnimationEnd(animator);
    } else {
      SpanOptions previousOptions = Checks.threadOptions();
      Span span = Checks.swap(previousOptions, context);
      try {
        delegate.onAnimationEnd(animator);
      } catch (Throwable e) {
        TraceErrors.record(e);
        throw e;
      } finally {
        Checks.swap(previousOptions, span);
      }
    }
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
    Preconditions.checkNotNull("animator", animator);
    // A repeat clears the span, so a later end runs without one unless a start or resume captures
    // it again.
    savedContext = null;
    delegate.onAnimationRepeat(animator);
  }
}
