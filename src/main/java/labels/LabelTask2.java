/*
 * Runs one label job against the he_2 manager, chosen by kind. Kind 0 fills a LabelRequest from
 * the label and passes it to manager.g or manager.h, depending on whether getDefault() is null.
 * Any other kind calls he_2.b on the label. When getDefault() is non-null, it removes the label's
 * entry from manager.i_2 and passes each stored Long to removeLabelCandidates; otherwise a true
 * manager.i(label) leads to manager.d(). Every path then decrements manager.z under the manager's
 * lock.
 */
package labels;

import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.navigation.internal.rh.he_2;

import requests.LabelRequest;
import checks.Tracing;

import java.util.Collection;
import java.util.Map;

public final class LabelTask2 implements Runnable {

  public final he_2 manager;
  public final LabelEntry label;
  public final int kind;

  public LabelTask2(he_2 manager, LabelEntry label, int kind) {
    this.kind = kind;
    this.manager = manager;
    this.label = label;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        LabelRequest request = new LabelRequest(18);
        label.appendTo(request);
        if (label.getDefault() != null) {
          manager.g(label, request);
        } else {
          manager.h(label, request);
        }
        synchronized (manager) {
          manager.z--;
        }
        break;
      }
      default: {
        he_2.b(label);
        if (label.getDefault() != null) {
          Tracing.INSTANCE.check();

          // remove returns null when no ids were stored for the label, and then nothing is sent to
          // the labeler.
          Map values = manager.i_2.remove(label);
          if (values == null) {
            he_2.b(label);
          } else {
            for (Long value : (Collection<Long>) values.values()) {
              SharedLabelerJni labeler = manager.h;
              labeler.removeLabelCandidates(value);
            }
            he_2.b(label);
          }
        } else if (manager.i(label)) {
          manager.d();
        }
        synchronized (manager) {
          manager.z--;
        }
      }
    }
  }
}
