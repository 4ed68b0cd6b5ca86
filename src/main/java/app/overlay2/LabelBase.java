package app.overlay2;

/** A label task: run draws or updates the label; DelegatingRunnable starts from one. */
public abstract class LabelBase implements Runnable {
}
