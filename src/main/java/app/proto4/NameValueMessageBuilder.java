/*
 * Not final and declares nothing but a constructor that forwards the default instance to v_2,
 * which supplies every building operation.
 */
package app.proto4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link NameValueMessage}. */
public class NameValueMessageBuilder extends v_2 implements h1_2 {
    public NameValueMessageBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
