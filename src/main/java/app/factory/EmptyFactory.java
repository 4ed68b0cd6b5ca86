/*
 * Stateless final Feature; because it is concrete, it uses Feature's default methods unchanged.
 */
package app.factory;

import app.feature.Feature;

public final class EmptyFactory implements Feature {}
