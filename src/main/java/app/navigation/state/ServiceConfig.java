/*
 * Holds a ClockSource and a SimulatedDriveController, both set once in the constructor and final
 * thereafter.
 */
package app.navigation.state;

import app.future.ClockSource;

import app.guidance2.SimulatedDriveController;

public final class ServiceConfig
{
    public final ClockSource context;
    public final SimulatedDriveController options;

    public ServiceConfig(ClockSource context, SimulatedDriveController options)
    {
        this.context = context;
        this.options = options;
    }
}
