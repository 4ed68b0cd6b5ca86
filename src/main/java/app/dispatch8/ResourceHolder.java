/*
 * Holds one ResourceSource in a final field set once by the constructor.
 */
package app.dispatch8;

import app.resource.ResourceSource;

public final class ResourceHolder
{
    public final ResourceSource resource;
    
    public ResourceHolder(final ResourceSource resource) {
        this.resource = resource;
    }
}
