/*
 * Builds AuthMethod messages; its constructor hands the given default instance to v_2, and it
 * declares nothing else.
 */
package apiprotos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link AuthMethod}. */
public final class AuthMethodBuilder extends v_2 implements h1_2 {
    public AuthMethodBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
