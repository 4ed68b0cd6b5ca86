package protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.x_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;

/** Builder of {@link Extensions}. */
public final class ExtensionsBuilder extends x_2 implements h1_2 {
    public ExtensionsBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    /** Sets the extension's value on the message being built. */
    public final ExtensionsBuilder g(a0_2 extension, Object value) {
        A(extension, value);
        return this;
    }
}
