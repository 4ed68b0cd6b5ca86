package style;

import com.google.android.libraries.geo.mapcore.internal.model.ac_2;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;

/**
 * The label resource source's requests (rh.he_2.u and v): fetch resource or style table {@code id} of map type
 * {@code model} for viewport {@code viewportId}, answering through {@code callback}; false when it does not take the
 * request, and the labeler then answers the native labeler with an empty reply.
 */
public interface LogTag extends ac_2 {
    boolean request(int id, au_2 model, String viewportId, Object callback);
}
