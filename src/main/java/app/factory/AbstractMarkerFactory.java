/*
 * Abstract Feature base that adds nothing; subclasses define all members.
 */
package app.factory;

import app.feature.Feature;

public abstract class AbstractMarkerFactory implements Feature {}
