/*
 * Callback that receives a Session together with a SparseArray in one call.
 */
package app.trace;

import android.util.SparseArray;

public interface SpanListener {
    void onSpans(Session session, SparseArray sparseArray);
}
