/*
 * Adds no setters of its own: the constructor only passes the message to v_2, which supplies all
 * building behavior.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A builder for {@link app.proto4.Event}. */
public final class EventBuilder extends v_2 implements h1_2 {
    public EventBuilder(b0_2 message) {
        super(message);
    }
}
