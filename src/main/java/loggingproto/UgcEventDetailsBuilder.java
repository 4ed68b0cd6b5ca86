/*
 * Builder type for UgcEventDetails; UgcEventDetails.bo creates one for method number 5 over its
 * DEFAULT_INSTANCE.
 */
package loggingproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link UgcEventDetails}. */
public final class UgcEventDetailsBuilder extends v_2 implements h1_2 {
    /**
     * Only forwards the instance to v_2.
     */
    public UgcEventDetailsBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
