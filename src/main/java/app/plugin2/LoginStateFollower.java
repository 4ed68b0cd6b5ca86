package app.plugin2;

import app.future.TaskExecutor;
import app.login.LoginController;
import app.events.ListenerRegistry;
import app.callbacks2.EventCallback;
import app.exec.SerialRunner;

/**
 * Follows the login state: registered on the login controller's listeners, it runs its work serially on the given executor (the tag-23 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class LoginStateFollower {
    public final int tag;
    public Object primary;
    public Object secondary;

    /**
     * Both fields are assigned before this bridge is registered as a listener, so a callback that
     * arrives early sees them set.
     */
    public LoginStateFollower(LoginController loginController, TaskExecutor executor) {
        this.tag = 23;
        this.primary = loginController;
        this.secondary = new SerialRunner(executor);
        ((ListenerRegistry) loginController.state.listeners).register(new EventCallback(10, this), executor);
    }
}
