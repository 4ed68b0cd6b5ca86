/*
 * Builder for Entry that only hands the default instance it receives to the v_2 constructor.
 */
package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link Entry}. */
public final class EntryBuilder extends v_2 implements h1_2 {
    public EntryBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
