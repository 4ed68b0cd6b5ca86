/*
 * Builds ApiKeyAuth messages; its constructor only passes the given default instance on to v_2,
 * and it adds no members.
 */
package apiprotos;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link ApiKeyAuth}. */
public final class ApiKeyAuthBuilder extends v_2 implements h1_2 {
    public ApiKeyAuthBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
