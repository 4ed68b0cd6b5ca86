/*
 * Builder for Entry; it hands the message it is given, which Entry.bo passes as its default
 * instance, to v_2.
 */
package extras;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A builder for {@link extras.Entry}. */
public final class EntryBuilder extends v_2 implements h1_2 {
    public EntryBuilder(b0_2 message) {
        super(message);
    }
}
