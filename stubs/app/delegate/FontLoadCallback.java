// Stand-in for the emoji font library (androidx.emoji2, served only as an AAR; outside code):
// told when the emoji font metadata has loaded or failed to. Its own class by the name-collision
// rule: the tree's app.delegate.MiscUtils (the static helpers) keeps its name.
package app.delegate;

public abstract class FontLoadCallback {
  public abstract void onLoaded(Object metadata);

  public abstract void onFailed(Throwable failure);
}
