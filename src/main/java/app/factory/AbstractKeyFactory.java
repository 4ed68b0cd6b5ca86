/*
 * Abstract Feature base without fields or methods; behavior comes from subclasses.
 */
package app.factory;

import app.feature.Feature;

public abstract class AbstractKeyFactory implements Feature {}
