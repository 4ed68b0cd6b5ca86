// Stand-in for the Firebase core library and its Flutter plugin (outside code, not served here):
// completes an initialize call once its app exists: the answer is the app's name and options.
package appinit;

import tasks.ResultCallback;

public final class RouteStore implements Runnable {
  public final ModeState plugin;
  public final apps.LocationPipeline app;
  public final ResultCallback completion;

  public RouteStore(ModeState plugin, apps.LocationPipeline app, ResultCallback completion) {
    this.plugin = plugin;
    this.app = app;
    this.completion = completion;
  }

  @Override
  public void run() {
    try {
      completion.setResult(new ExtraData(app.name, app.options));
    } catch (RuntimeException e) {
      completion.setException(e);
    }
  }
}
