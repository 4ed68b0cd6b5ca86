/*
 * Builder for SourceSelection; the constructor just forwards the default instance from
 * SourceSelection.bo to x_2.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class SourceSelectionBuilder extends x_2 {

    public SourceSelectionBuilder(b0_2 message) {
        super(message);
    }
}
