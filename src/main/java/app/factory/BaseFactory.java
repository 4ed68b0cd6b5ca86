/*
 * Abstract Feature base class with no fields or methods of its own.
 */
package app.factory;

import app.feature.Feature;

public abstract class BaseFactory implements Feature {}
