/*
 * Builder type for RecentPlacesLoadResponse, extending x_2 and adding no members.
 */
package app.places;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

/** Builder for {@link RecentPlacesLoadResponse}. */
public final class RecentPlacesLoadResponseBuilder extends x_2 {
    /**
     * RecentPlacesLoadResponse.bo passes its DEFAULT_INSTANCE here for method 5.
     */
    public RecentPlacesLoadResponseBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
