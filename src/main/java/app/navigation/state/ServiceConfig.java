package app.navigation.state;

import app.future.ClockSource;

import settings.ServiceOptions;

public final class ServiceConfig
{
    public final ClockSource context;
    public final ServiceOptions options;

    public ServiceConfig(ClockSource context, ServiceOptions options)
    {
        this.context = (ClockSource) context;
        this.options = options;
    }
}
