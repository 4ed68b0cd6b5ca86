/*
 * Extends x_2 with no members of its own; NavUpdate.bo creates one around NavUpdate's default
 * instance.
 */
package app.proto11;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class SegmentBuilder extends x_2 {
    public SegmentBuilder(final b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
