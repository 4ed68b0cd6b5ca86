package config;

import app.async.TaskRunner;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;

/** Holds a {@link TaskRunner} built with the default {@link ActivityDefaults}. */
public final class ConfigHolder {

  public final TaskRunner taskRunner;

  /**
   * The runner is always built from ActivityDefaults.DEFAULT.
   */
  public ConfigHolder() {
    Log2 log = DefaultState.LOG;
    ActivityDefaults defaults = ActivityDefaults.DEFAULT;
    this.taskRunner = new TaskRunner(defaults);
  }
}
