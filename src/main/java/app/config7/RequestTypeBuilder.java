package app.config7;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** A builder for {@link app.config7.RequestType}. */
public final class RequestTypeBuilder extends v_2 implements h1_2 {
    public RequestTypeBuilder(b0_2 message) {
        super(message);
    }
}
