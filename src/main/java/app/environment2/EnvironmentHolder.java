package app.environment2;

import com.google.android.libraries.navigation.environment.a_2;

public final class EnvironmentHolder {
    public final a_2 environment;

    public EnvironmentHolder(final a_2 env) {
        // The environment is stored as given and is never reassigned.
        this.environment = env;
    }
}
