package app.sensors;

import app.feature.Feature;

/**
 * One of the bus events that app.alerts2.EventSubscriber registers for while a free-navigation session runs. The tree
 * names only the class: nothing in it posts one, and what it carries is not given.
 */
public final class SensorEvent implements Feature {
}
