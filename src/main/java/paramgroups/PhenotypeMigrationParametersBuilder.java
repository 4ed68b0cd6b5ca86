/*
 * Builder that PhenotypeMigrationParameters.bo returns for method 5, created over the shared
 * default instance. Its behaviour beyond construction comes from v_2.
 */
package paramgroups;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder for {@link PhenotypeMigrationParameters}. */
public final class PhenotypeMigrationParametersBuilder extends v_2 implements h1_2 {
    public PhenotypeMigrationParametersBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
