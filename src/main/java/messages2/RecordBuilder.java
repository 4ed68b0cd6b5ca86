/*
 * Builder type that Record.bo case 4 creates, handing Record's default instance to the v_2
 * constructor; it adds no members of its own.
 */
package messages2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class RecordBuilder extends v_2 implements h1_2 {
    public RecordBuilder(b0_2 instance) {
        super(instance);
    }
}
