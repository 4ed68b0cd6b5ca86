package app.navevents;

import app.feature.Feature;

/** Posted on the bus by the navigation mode controller when its session (guided or free) ends. */
public final class SessionEndedEvent implements Feature {
}
