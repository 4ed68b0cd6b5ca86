package animation;

import android.animation.Animator;

/** Hears an animator's start, end, cancel and repeat, and its pause and resume. */
public interface AnimatorListenerDelegate extends Animator.AnimatorListener, Animator.AnimatorPauseListener {
}
