/*
 * Abstract Feature implementation that declares no members; subclasses supply any behavior.
 */
package app.factory;

import app.feature.Feature;

public abstract class AbstractBindingFactory implements Feature {}
