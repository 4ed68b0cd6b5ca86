/*
 * Builder type for PhenotypeValue: it passes the given b0_2 to v_2 and adds no members.
 */
package app.phenotype2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder for {@link PhenotypeValue}. */
public final class PhenotypeValueBuilder extends v_2 implements h1_2 {
    /**
     * PhenotypeValue.bo creates one here with DEFAULT_INSTANCE for method 5.
     */
    public PhenotypeValueBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
