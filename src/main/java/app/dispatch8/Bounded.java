/*
 * Reports an object's maximum and minimum bounds through two getters.
 */
package app.dispatch8;

import region.Bounds;

public interface Bounded
{
    Bounds getMaxBounds();
    
    Bounds getMinBounds();
}
