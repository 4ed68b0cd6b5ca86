/*
 * Builder with no state of its own: the constructor only passes the given default instance, which
 * bo supplies as IncidentTypeMessage.DEFAULT_INSTANCE, to the v_2 base.
 */
package app.map;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link IncidentTypeMessage}. */
public final class IncidentTypeMessageBuilder extends v_2 implements h1_2 {
    public IncidentTypeMessageBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
