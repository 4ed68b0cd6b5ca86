/*
 * Supplies an ExtensionBuilder for a traffic request.
 */
package app.dispatch8;

import app.messages4.ExtensionBuilder;

public interface TrafficFactory
{
    ExtensionBuilder createRequest();
}
