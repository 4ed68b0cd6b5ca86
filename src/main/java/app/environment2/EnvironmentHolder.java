package app.environment2;

import com.google.android.libraries.navigation.environment.EnvironmentGraph;

public final class EnvironmentHolder {
    public final EnvironmentGraph environment;

    public EnvironmentHolder(final EnvironmentGraph env) {
        // The environment is stored as given and is never reassigned.
        this.environment = env;
    }
}
