/*
 * Builder type that only forwards its b0_2 argument to the v_2 constructor and adds no fields or
 * methods of its own.
 */
package app.protos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * Builder для Notice
 */
public final class NoFieldsMessageBuilder extends v_2 implements h1_2 {
    public NoFieldsMessageBuilder(final b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
