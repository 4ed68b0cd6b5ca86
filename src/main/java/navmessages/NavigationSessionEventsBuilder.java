/*
 * NavigationSessionEvents.bo builds this from its default instance, and the constructor only
 * forwards that message to v_2.
 */
package navmessages;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder for {@link NavigationSessionEvents}. */
public final class NavigationSessionEventsBuilder extends v_2 implements h1_2 {
    public NavigationSessionEventsBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
