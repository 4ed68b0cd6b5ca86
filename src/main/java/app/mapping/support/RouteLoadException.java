/*
 * Checked exception that carries an ErrorCode beside its message and cause; its constructor
 * rejects a null route config and validates that config.
 */
package app.mapping.support;

import net.eldatra.error.ErrorCode;
import routes.RouteConfig;
import routes.RouteValidator;

public final class RouteLoadException extends Exception {
  public final ErrorCode cause;

  public RouteLoadException(String message, Throwable throwable, RouteConfig routeConfig, ErrorCode code) {
    super(message, throwable);

    routeConfig.getClass();
    RouteValidator.validate(routeConfig.config);

    this.cause = code;
  }
}
