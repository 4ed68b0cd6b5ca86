/*
 * Routes a ServiceRequest by its serviceName to a handler held in the HandlerRegistry. The
 * request's message is converted to a proto, wrapped in a RequestEnvelope and passed to the
 * handler with the shared route tracker. The caller always gets an ItemFactory back: it holds an
 * UNSUPPORTED error for an unknown name, or a null result once dispatch has happened.
 */
package app.handlers;

import collect.HandlerRegistry;

import service.ServiceHandler;

import requests.RequestEnvelope;

import result.ItemFactory;

import service.RequestHandler;
import service.ServiceRequest;

import app.geo.steps.NavigationSignalHub;

import status.ServiceError;
import status.StatusCodes;

/**
 * Receives routed service requests and dispatches to the appropriate
 * {@link ServiceHandler} handler.
 */
public final class ServiceRouter implements RequestHandler {
  public final HandlerRegistry handlers;

  public ServiceRouter(HandlerRegistry handlers) {
    this.handlers = handlers;
  }

  @Override
  public final ItemFactory route(ServiceRequest request) {
    // An unknown service name becomes an error item instead of an exception, so callers always
    // receive an ItemFactory.
    if (!handlers.containsKey(request.serviceName)) {
      ServiceError e = new ServiceError(StatusCodes.UNSUPPORTED);
      ItemFactory f = new ItemFactory();
      f.setError(e);
      return f;
    }
    // The cast needs every registered value to be a ServiceHandler; any other type throws
    // ClassCastException here.
    ServiceHandler handler = (ServiceHandler) handlers.get(request.serviceName);
    RequestEnvelope envelope = new RequestEnvelope(request.message.toProto(), null);
    handler.handle(envelope, NavigationSignalHub.routeTracker);
    // The handler's work is not reflected in the reply; the returned item always carries a null
    // result.
    ItemFactory r = new ItemFactory();
    r.setResult(null);
    return r;
  }
}
