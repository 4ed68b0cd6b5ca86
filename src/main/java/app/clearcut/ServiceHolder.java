/*
 * Holds the ClientConfig given at construction and exposes it as a field.
 */
package app.clearcut;

import app.client.ClientConfig;

public final class ServiceHolder {
   public final ClientConfig service;

   public ServiceHolder(ClientConfig service) {
      this.service = service;
   }
}
