package scheduling;

import config.suppliers.ClientParametersBlockingReference;

/**
 * The feedback module's scheduler object, made by FeedbackSettingsFactory's default kind over the
 * client parameters; nothing in the tree reads a member of it.
 */
public final class TaskScheduler {
    public final ClientParametersBlockingReference parameters;

    public TaskScheduler(ClientParametersBlockingReference parameters) {
        this.parameters = parameters;
    }
}
