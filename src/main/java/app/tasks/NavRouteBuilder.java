package app.tasks;

import app.imaging.RateValue;

import collect.ActivityDefaults;

import java.time.Instant;

import metadata.Metadata;

import navigation.route.RouteContext;

/**
 * Collects a directions fetcher's loaded route (navigation.route.RouteOptions): the result, the
 * travel mode, the waypoints, the sharing profile and location hints packed as metadata, when it
 * was loaded, the departure time and the request message packed as metadata. Kind 3 is the
 * fetcher's builder.
 */
public final class NavRouteBuilder {
    public final int kind;
    public RouteContext context;
    public RateValue mode;
    public ActivityDefaults steps;
    public Metadata sharing;
    public Metadata hints;
    public Instant timing;
    public Instant departure;
    public Metadata metadata;

    public NavRouteBuilder(int kind) {
        this.kind = kind;
    }
}
