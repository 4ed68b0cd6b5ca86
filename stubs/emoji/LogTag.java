// Stand-in for the emoji font library (androidx.emoji2, served only as an AAR; outside code):
// the font loader's shared state: the lock its readers hold and the executor it loads on.
// Concrete loaders (a font provider's) implement load.
package emoji;

import java.util.concurrent.Executor;

public abstract class LogTag implements Loader {
  public final Object lock = new Object();
  public Executor executor;
}
