/*
 * Base logging backend whose defaults give an empty attribute map and a shared ChildMessage sink,
 * and ignore every log call.
 */
package app.logging;

import app.logging.support.ChildMessage;
import app.logging.support.Defaults;

import java.util.logging.Level;

public abstract class LogBackend {
  public ImmutableMapWrapper getEmptyAttributes() {
    return ImmutableMapWrapper.EMPTY;
  }

  public Defaults getNoOpSink() {
    return ChildMessage.INSTANCE;
  }

  public void log(String baseFileName, Level level, boolean isInvalidFileName) {}
}
