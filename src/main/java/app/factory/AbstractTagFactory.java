/*
 * Abstract Feature base declaring no members beyond those Feature provides.
 */
package app.factory;

import app.feature.Feature;

public abstract class AbstractTagFactory implements Feature {}
