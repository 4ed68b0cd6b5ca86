// Stand-in for the push-messaging library bundled with Firebase (outside code, not served here):
// the service base that handles each intent delivered to it; the messaging service implements handle.
package receiver;

import android.content.Intent;

public abstract class LocationPipeline {
  public abstract void handle(Intent intent);
}
