/*
 * Feature implementation holding a single CollectionUtils2 service, given at construction and
 * exposed as a final field.
 */
package app.service;

import collect.CollectionUtils2;
import app.feature.Feature;

public class ServiceClientWrapper implements Feature {
    public final CollectionUtils2 service;

    public ServiceClientWrapper(CollectionUtils2 service) {
        this.service = service;
    }
}
