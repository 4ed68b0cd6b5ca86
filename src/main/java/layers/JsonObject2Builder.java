/*
 * Adds nothing to v_2 but a constructor, so every builder operation comes from that base class.
 */
package layers;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link JsonObject2}. */
public final class JsonObject2Builder extends v_2 implements h1_2 {
    /**
     * JsonObject2.bo passes defaultInstance here on method 5.
     */
    public JsonObject2Builder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
