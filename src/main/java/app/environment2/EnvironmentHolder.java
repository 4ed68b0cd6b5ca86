/*
 * Holds one NavApiComponent reference, fixed at construction and readable through the public final
 * field.
 */
package app.environment2;

import com.google.android.libraries.navigation.environment.NavApiComponent;

public final class EnvironmentHolder {
    public final NavApiComponent environment;

    public EnvironmentHolder(final NavApiComponent env) {
        this.environment = env;
    }
}
