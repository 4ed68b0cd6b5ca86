// Stand-in for the emoji font library (androidx.emoji2, served only as an AAR; outside code):
// loads the emoji font metadata and reports to the callback.
package emoji;

public interface Loader {
  void load(LoadCallback callback);
}
