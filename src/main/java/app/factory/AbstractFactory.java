/*
 * Abstract Feature base with no members of its own, left for subclasses.
 */
package app.factory;

import app.feature.Feature;

public abstract class AbstractFactory implements Feature {}
