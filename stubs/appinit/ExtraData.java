// Stand-in for the Firebase core library and its Flutter plugin (outside code, not served here):
// the answer to an initialize call: the initialized app's name and options.
package appinit;

public final class ExtraData {
  public final String name;
  public final apps.ExtraData options;

  public ExtraData(String name, apps.ExtraData options) {
    this.name = name;
    this.options = options;
  }
}
