package app.camera4;

/**
 * The camera module's load marker: classes of the module read token in their constructors so that
 * the module is loaded (and its static setup run) before they do any work.
 */
public final class ModuleInit {
    public static int token;

    private ModuleInit() {
    }
}
