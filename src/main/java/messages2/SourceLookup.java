/*
 * Converts a stored number to a RoadSource and falls back to UNSPECIFIED_SOURCE, so the result is
 * never null; for example, 17 gives UNSPECIFIED_SOURCE.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.k0_2;

public final class SourceLookup implements k0_2 {

    @Override
    public Object a(int number) {
        RoadSource source = RoadSource.forNumber(number);
        if (source == null) {
            source = RoadSource.UNSPECIFIED_SOURCE;
        }

        return source;
    }
    
}
