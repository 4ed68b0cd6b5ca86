/*
 * Builds a single static INFO when the class loads, from a STRING key type, a MESSAGE value type
 * and GlyphRasterizer.DEFAULT_INSTANCE as the default value.
 */
package app.phenotype2;

import com.google.android.libraries.navigation.internal.proto.d1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

public abstract class FieldInfos {
    public static final d1_2 INFO;

    static {
        k2_2 keyType = k2_2.STRING;
        k2_2 valueType = k2_2.MESSAGE;
        GlyphRasterizer defaultValue = GlyphRasterizer.DEFAULT_INSTANCE;
        INFO = new d1_2(keyType, "", valueType, defaultValue);
    }
}
