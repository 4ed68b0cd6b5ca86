// Stand-in for the emoji font library (androidx.emoji2, served only as an AAR; outside code):
// the background loader of the emoji font, holding the application context.
package emoji;

import android.content.Context;

public final class AvoidSpec {
  public final Context context;

  public AvoidSpec(Context context) {
    this.context = context.getApplicationContext();
  }
}
