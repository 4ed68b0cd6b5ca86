/*
 * Builder type for IncidentDetails; IncidentDetails.bo creates one for method number 5 over its
 * DEFAULT_INSTANCE.
 */
package loggingproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link IncidentDetails}. */
public final class IncidentDetailsBuilder extends v_2 implements h1_2 {
    /**
     * Only forwards the instance to v_2.
     */
    public IncidentDetailsBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
