package runner;

/** How a service runner is set up: its name. */
public final class RunnerConfig {
    public static final RunnerConfig DEFAULT = new RunnerConfig("service");

    public final String name;

    public RunnerConfig(String name) {
        this.name = name;
    }
}
