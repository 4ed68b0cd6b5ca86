package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of an entry that a list builder of this package adds (it hands over the entry it built). */
public final class LogTag extends v_2 implements h1_2 {
    public LogTag(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
